/*
 * Gives ButterKnife the binder for PerfectInventoryListActivity; bind creates the binding object,
 * whose constructor wires the views immediately.
 */
package com.zenrevex.jixiaowei.ui.register;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PerfectInventoryListActivity_ViewBinder implements ViewBinder<PerfectInventoryListActivity> {
  @Override
  public Unbinder bind(Finder finder, PerfectInventoryListActivity target, Object source) {
    return new PerfectInventoryListActivity_ViewBinding<>(target, finder, source);
  }
}
