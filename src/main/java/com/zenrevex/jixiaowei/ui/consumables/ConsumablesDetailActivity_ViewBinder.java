/*
 * Connects ButterKnife to ConsumablesDetailActivity by returning a new
 * ConsumablesDetailActivity_ViewBinding for each bind call.
 */
package com.zenrevex.jixiaowei.ui.consumables;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConsumablesDetailActivity_ViewBinder implements ViewBinder<com.zenrevex.jixiaowei.ui.consumables.ConsumablesDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, com.zenrevex.jixiaowei.ui.consumables.ConsumablesDetailActivity target, Object source) {
    return new com.zenrevex.jixiaowei.ui.consumables.ConsumablesDetailActivity_ViewBinding<>(target, finder, source);
  }
}
