/*
 * Binds employee rows with name, mobile and remark, and always shows the call icon. Taps on that
 * icon or on the row container go to the child-click listener, and the tag image is filled with a
 * colour resource.
 */
package com.zenrevex.jixiaowei.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.Employee;

public class ClerkListAdapter extends BaseQuickAdapter<Employee, BaseViewHolder> {

  public ClerkListAdapter(int layoutResId) {
    super(layoutResId);
  }

  @Override
  protected void convert(BaseViewHolder helper, Employee item) {
    helper.setText(R.id.tv_name, item.getName())
          .setText(R.id.tv_model, item.getMobile())
          .setText(R.id.tv_remark, item.getRemark())
          .setImageResource(R.id.iv_tag, R.color.mine_blue)
          .setVisible(R.id.iv_call, true)
          .addOnClickListener(R.id.iv_call)
          .addOnClickListener(R.id.ll_item);
  }
}
