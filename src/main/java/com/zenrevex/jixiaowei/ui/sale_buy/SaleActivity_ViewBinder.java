/*
 * Hands ButterKnife's bind request for a SaleActivity to a new SaleActivity_ViewBinding, which is
 * returned as the Unbinder.
 */
package com.zenrevex.jixiaowei.ui.sale_buy;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SaleActivity_ViewBinder implements ViewBinder<SaleActivity> {
  @Override
  public Unbinder bind(Finder finder, SaleActivity target, Object source) {
    return new SaleActivity_ViewBinding<>(target, finder, source);
  }
}
