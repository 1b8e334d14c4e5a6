/*
 * Creates the PerfectInventoryAddActivity_ViewBinding for target and returns it as the Unbinder
 * that later clears the screen's bindings.
 */
package com.zenrevex.jixiaowei.ui.register;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PerfectInventoryAddActivity_ViewBinder implements ViewBinder<PerfectInventoryAddActivity> {
  @Override
  public Unbinder bind(Finder finder, PerfectInventoryAddActivity target, Object source) {
    return new PerfectInventoryAddActivity_ViewBinding<>(target, finder, source);
  }
}
