/*
 * Lets ButterKnife bind a VipExchangeActivity by building a VipExchangeActivity_ViewBinding and
 * returning it as the Unbinder for those views.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VipExchangeActivity_ViewBinder implements ViewBinder<VipExchangeActivity> {
  @Override
  public Unbinder bind(Finder finder, VipExchangeActivity target, Object source) {
    return new VipExchangeActivity_ViewBinding<>(target, finder, source);
  }
}
