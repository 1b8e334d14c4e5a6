/*
 * Gives ButterKnife a TireRepairActivity_ViewBinding for the given target and source; the returned
 * Unbinder later clears those bindings.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TireRepairActivity_ViewBinder implements ViewBinder<TireRepairActivity> {
  @Override
  public Unbinder bind(Finder finder, TireRepairActivity target, Object source) {
    return new TireRepairActivity_ViewBinding<>(target, finder, source);
  }
}
