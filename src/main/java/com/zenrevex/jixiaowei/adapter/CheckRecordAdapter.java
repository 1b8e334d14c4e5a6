/*
 * Shows fund records as a time and a balance, colouring negative balances blue and zero or
 * positive ones dark gray.
 */
package com.zenrevex.jixiaowei.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.FundsRecord;

public class CheckRecordAdapter extends BaseQuickAdapter<FundsRecord, BaseViewHolder> {

  public CheckRecordAdapter(int layoutResId) {
    super(layoutResId);
  }

  @Override
  protected void convert(BaseViewHolder helper, FundsRecord item) {
    helper.setText(R.id.tv_time, item.getCreateTime())
          .setText(R.id.tv_money, String.valueOf(item.getBalance()));
    TextView tvMoney= helper.getView(R.id.tv_money);
    // Both colours are set explicitly because a recycled row keeps its previous colour. Example:
    // -20.0 is blue and 0 is gray.
    if (item.getBalance()<0){
      tvMoney.setTextColor(mContext.getResources().getColor(R.color.mine_blue));
    }else {
      tvMoney.setTextColor(mContext.getResources().getColor(R.color.gray_333));
    }
  }
}
