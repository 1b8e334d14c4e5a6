/*
 * Binds recharge options with their real price. It shows a struck-through original price and a
 * coupon tag only for items that ask for them, and reflects the item's selected flag on the whole
 * row.
 */
package com.zenrevex.jixiaowei.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.RechargeInfo;

import java.util.List;

public class ChargeRemindAdapter extends BaseQuickAdapter<RechargeInfo, BaseViewHolder> {

  public ChargeRemindAdapter(int layoutResId, @Nullable List<RechargeInfo> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, RechargeInfo item) {
    helper.setText(R.id.tv_name, item.getName())
          .setText(R.id.tv_price, "￥" + item.getRealPrice());
    TextView tvLastPrice = helper.getView(R.id.tv_original_price);
    if (item.isShowPrice()) {
      tvLastPrice.setVisibility(View.VISIBLE);
      // setFlags replaces all paint flags, so anti-aliasing is switched back on right after to
      // keep the text smooth.
      tvLastPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
      tvLastPrice.getPaint().setAntiAlias(true);
      tvLastPrice.setText(item.getPrice());
      helper.setVisible(R.id.tv_coupon, true);
    } else {
      // Hiding both views here keeps a recycled row from showing a previous item's discount.
      tvLastPrice.setVisibility(View.GONE);
      helper.setVisible(R.id.tv_coupon, false);
    }

    helper.itemView.setSelected(item.isSelect());
  }
}
