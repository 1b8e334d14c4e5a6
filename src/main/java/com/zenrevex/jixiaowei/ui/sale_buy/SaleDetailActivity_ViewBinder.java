/*
 * Hands ButterKnife's bind request for a SaleDetailActivity to a new
 * SaleDetailActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.zenrevex.jixiaowei.ui.sale_buy;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SaleDetailActivity_ViewBinder implements ViewBinder<SaleDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, SaleDetailActivity target, Object source) {
    return new SaleDetailActivity_ViewBinding<>(target, finder, source);
  }
}
