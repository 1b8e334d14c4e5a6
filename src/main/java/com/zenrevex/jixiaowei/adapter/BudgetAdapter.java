/*
 * Binds income or expense entries. It colours the payment-source label by the list's budget type
 * and marks rows whose update flag is "1".
 */
package com.zenrevex.jixiaowei.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.Budget;

public class BudgetAdapter extends BaseQuickAdapter<Budget, BaseViewHolder> {

  Budget.BudgetType mType;

  public BudgetAdapter(int layoutResId, Budget.BudgetType type) {
    super(layoutResId);
    mType = type;
  }

  @Override
  protected void convert(BaseViewHolder helper, Budget item) {
    TextView tvPayType = helper.getView(R.id.tv_type);
    // The source label is hidden when the item has no pay source, so its colour matters only when
    // a source is present.
    tvPayType.setVisibility(TextUtils.isEmpty(item.getPaySource()) ? View.GONE : View.VISIBLE);
    tvPayType.setTextColor(mContext.getResources().getColor(mType == Budget.BudgetType.income ? R.color.mine_blue : R.color.red0));
    helper.setText(R.id.tv_name, item.getCustomerName())
          .setText(R.id.tv_money, "￥" + item.getAmount())
          .setText(R.id.tv_type, item.getPaySource())
          .setText(R.id.tv_remark, item.getTradeDate() + item.getRemark())
          .setVisible(R.id.tv_offset, item.getIsUpdate().equals("1"));
  }
}
