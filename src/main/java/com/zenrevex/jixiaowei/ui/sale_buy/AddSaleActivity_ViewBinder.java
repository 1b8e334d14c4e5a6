/*
 * Implements ButterKnife's ViewBinder for AddSaleActivity by creating an
 * AddSaleActivity_ViewBinding for the given target and source.
 */
package com.zenrevex.jixiaowei.ui.sale_buy;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddSaleActivity_ViewBinder implements ViewBinder<AddSaleActivity> {
  @Override
  public Unbinder bind(Finder finder, AddSaleActivity target, Object source) {
    return new AddSaleActivity_ViewBinding<>(target, finder, source);
  }
}
