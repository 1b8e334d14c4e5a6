/*
 * Binds extra-fee rows with name, amount, customer name and date, and shows a delete button in
 * every row whose taps reach the host as a child click.
 */
package com.zenrevex.jixiaowei.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.OtherFee;

public class OtherFeeAdapter extends BaseQuickAdapter<OtherFee,BaseViewHolder>{

    public OtherFeeAdapter(int resId){
        super(resId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherFee item) {
        // The amount text is the ￥ sign followed by whatever getAmount returns, with no formatting
        // here.
        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_money,"￥"+item.getAmount())
                .setText(R.id.tv_type,item.getCustomerName())
                .setText(R.id.tv_time,item.getoDate()).setVisible(R.id.tv_del,true).addOnClickListener(R.id.tv_del);
    }
}
