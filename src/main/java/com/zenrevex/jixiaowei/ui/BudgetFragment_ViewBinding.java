/*
 * Fills the fragment's balance, total and list fields from the source view, each as a required
 * view of the stated type. No click listeners are attached. unbind nulls the fields again, and a
 * second unbind throws because the target is already null.
 */
package com.zenrevex.jixiaowei.ui;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class BudgetFragment_ViewBinding<T extends BudgetFragment> implements Unbinder {
  protected T target;

  public BudgetFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvBalance = finder.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvTotal = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBalance = null;
    target.tvTotal = null;
    target.rvList = null;

    this.target = null;
  }
}
