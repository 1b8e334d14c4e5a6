/*
 * Lets ButterKnife bind SaleTireIndexFragment by creating its ViewBinding; the returned Unbinder
 * is used later to clear the bound views.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SaleTireIndexFragment_ViewBinder implements ViewBinder<SaleTireIndexFragment> {
  @Override
  public Unbinder bind(Finder finder, SaleTireIndexFragment target, Object source) {
    return new SaleTireIndexFragment_ViewBinding<>(target, finder, source);
  }
}
