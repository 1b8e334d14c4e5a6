/*
 * Creates the PerfectInventoryActivity_ViewBinding that attaches this screen's two click handlers,
 * returned as the Unbinder for later clearing.
 */
package com.zenrevex.jixiaowei.ui.register;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PerfectInventoryActivity_ViewBinder implements ViewBinder<PerfectInventoryActivity> {
  @Override
  public Unbinder bind(Finder finder, PerfectInventoryActivity target, Object source) {
    return new PerfectInventoryActivity_ViewBinding<>(target, finder, source);
  }
}
