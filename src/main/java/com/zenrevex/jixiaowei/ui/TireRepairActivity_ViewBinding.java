package com.zenrevex.jixiaowei.ui;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

/**
 * Binds TireRepairActivity's total text and repair list from source and clears them on unbind.
 * Neither view has a click handler, and a second unbind throws.
 */
public class TireRepairActivity_ViewBinding<T extends TireRepairActivity> implements Unbinder {
  protected T target;

  public TireRepairActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The Finder throws if tv_total or rv_list is absent or has another type.
    target.tvTotal = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTotal = null;
    target.rvList = null;

    this.target = null;
  }
}
