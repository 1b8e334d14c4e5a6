/*
 * Binds account rows. Each row shows the account name and is marked selected from the item's flag.
 * An edit label appears only in create mode, and taps on it go to the adapter's child-click
 * listener.
 */
package com.zenrevex.jixiaowei.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.Account;

public class AccountAdapter extends BaseQuickAdapter<Account, BaseViewHolder> {

  /**
   * Shared by every row. A change made through setCreate shows only when the rows are next bound.
   */
  boolean isCreate = false;

  public AccountAdapter(int layoutResId) {super(layoutResId);}

  public void setCreate(boolean create) {isCreate = create;}

  @Override
  protected void convert(BaseViewHolder helper, Account item) {
    TextView textView = helper.getView(R.id.tv_name);
    textView.setText(item.getName());
    textView.setSelected(item.isSelect());
    TextView tvAlterName = helper.getView(R.id.tv_alter);
    tvAlterName.setVisibility(isCreate ? View.VISIBLE : View.GONE);
    helper.addOnClickListener(R.id.tv_alter);
  }

}
