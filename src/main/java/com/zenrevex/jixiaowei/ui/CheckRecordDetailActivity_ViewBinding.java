/*
 * Binds the seven text views of a check-record detail screen to fields of the target activity, and
 * later clears them. The constructor looks up each view by id through the finder. unbind must come
 * after construction and may run only once, because a second call finds target null and throws.
 */
package com.zenrevex.jixiaowei.ui;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class CheckRecordDetailActivity_ViewBinding<T extends CheckRecordDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup fails if the id is not in source or the view is not a TextView; the quoted string
   * names the field in that failure.
   */
  public CheckRecordDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvAccountHonour = finder.findRequiredViewAsType(source, R.id.tv_account_honour, "field 'tvAccountHonour'", TextView.class);
    target.tvAccountCash = finder.findRequiredViewAsType(source, R.id.tv_account_cash, "field 'tvAccountCash'", TextView.class);
    target.tvRealHonour = finder.findRequiredViewAsType(source, R.id.tv_real_honour, "field 'tvRealHonour'", TextView.class);
    target.tvRealCash = finder.findRequiredViewAsType(source, R.id.tv_real_cash, "field 'tvRealCash'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tvAccountHonour = null;
    target.tvAccountCash = null;
    target.tvRealHonour = null;
    target.tvRealCash = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvMoney = null;

    this.target = null;
  }
}
