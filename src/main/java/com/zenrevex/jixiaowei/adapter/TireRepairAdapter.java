/*
 * Lists tire repair budgets with customer, amount, real payment, pay type, remark and trade date.
 * The amount gets a ￥ prefix, and real pay and pay source are formatted into repair_pay_money and
 * repair_pay_type.
 */
package com.zenrevex.jixiaowei.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.Budget;

public class TireRepairAdapter extends BaseQuickAdapter<Budget, BaseViewHolder> {
    public TireRepairAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Budget item) {
        helper.setText(R.id.tv_name, item.getCustomerName())
                .setText(R.id.tv_money, "￥" + item.getAmount())
                .setText(R.id.tv_real_pay, mContext.getString(R.string.repair_pay_money, item.getRealPay()))
                .setText(R.id.tv_pay_type, mContext.getResources().getString(R.string.repair_pay_type, item.getPaySource()))
                .setText(R.id.tv_remark, item.getRemark())
                .setText(R.id.tv_time, item.getTradeDate());
    }
}
