/*
 * Lists tires that have a customer side and a supplier side. When both state values equal 1, a row
 * shows a profit or loss figure under a left tag. Otherwise it shows a red pay/return status under
 * a red tag. The other fields are copied from the item, with the tyre number formatted through
 * three_tire_NO and the line length given an mm suffix.
 */
package com.zenrevex.jixiaowei.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.ThreeTire;

public class ThreeTireAdapter extends BaseQuickAdapter<ThreeTire, BaseViewHolder> {

    public ThreeTireAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThreeTire item) {
        TextView tv_state = helper.getView(R.id.tv_state);
        ImageView iv_right_tag = helper.getView(R.id.iv_right_tag);
        String stateStr = "";
        // Here a negative amount is shown as a loss in red, using its absolute value, so -12.5 is
        // passed as 12.5. An amount of zero or more is shown as profit in blue.
        if (item.getCustomerState() == 1 && item.getSupplierState() == 1) {
            iv_right_tag.setImageResource(R.drawable.mine_left_tag);
            if (item.getAmountFloat() < 0) {
                tv_state.setText(mContext.getResources().getString(R.string.three_tire_loss, Math.abs(item.getAmountFloat())));
                tv_state.setTextColor(mContext.getResources().getColor(R.color.red0));
            } else {
                tv_state.setText(mContext.getResources().getString(R.string.three_tire_profit, item.getAmountFloat()));
                tv_state.setTextColor(mContext.getResources().getColor(R.color.mine_blue));
            }
        } else {
            // Otherwise the text joins two strings with a comma, each picked by whether its state
            // equals 1. For example, customer 1 and supplier 0 give t_pay, then a comma, then
            // t_unreturn.
            tv_state.setTextColor(mContext.getResources().getColor(R.color.red0));
            iv_right_tag.setImageResource(R.drawable.red_tag);
            stateStr += (mContext.getString(item.getCustomerState() == 1 ? R.string.t_pay : R.string.t_unpay)) + ",";
            stateStr += mContext.getString(item.getSupplierState() == 1 ? R.string.t_return : R.string.t_unreturn);
            tv_state.setText(stateStr);
        }

        helper.setText(R.id.tv_tire_NO, mContext.getString(R.string.three_tire_NO, item.getTyreNumber()))
                .setText(R.id.tv_customer, item.getCustomerName()) //客户
                .setText(R.id.tv_tire_depth, item.getGoodsName())
                .setText(R.id.tv_time, item.getReturnDate())
                .setText(R.id.tv_tire_model, item.getLinesLength() + "mm")
                .setText(R.id.tv_supplier, item.getSupplierName());  //供应商
    }
}
