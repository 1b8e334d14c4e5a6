/*
 * Binds vehicle rows with the plate, the owner's name and phone, and a remark formatted from the
 * car's new count and fix money. Taps on the call icon, the car label and the detail link go to
 * the child-click listener.
 */
package com.zenrevex.jixiaowei.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.Car;

public class CarListAdapter extends BaseQuickAdapter<Car, BaseViewHolder> {

  public CarListAdapter(int layoutResId) {
    super(layoutResId);
  }

  @Override
  protected void convert(BaseViewHolder helper, Car item) {
    TextView tvWheelPosition = helper.getView(R.id.tv_car);
    // The car label always gets the wheel icon and text, overriding whatever the layout holds. The
    // spare-tire library label is always hidden here.
    tvWheelPosition.setCompoundDrawablesWithIntrinsicBounds(R.drawable.re_whe, 0, 0, 0);
    tvWheelPosition.setText(R.string.m_wheel);
    helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getCarNumber())?"暂无车牌号" :item.getCarNumber())
          .setText(R.id.tv_phone, item.getName() + " " + item.getCarMobile())
          .setText(R.id.tv_remark, mContext.getString(R .string.motor_remark,item.getNewCount(),item.getFixMoney()))
          .setVisible(R.id.tv_spare_tire_library,false)
          .addOnClickListener(R.id.iv_call)
          .addOnClickListener(R.id.tv_car)
          .addOnClickListener(R.id.tv_detail);
  }
}
