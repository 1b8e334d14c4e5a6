/*
 * Connects ButterKnife to LogisticsDetailActivity by returning a new
 * LogisticsDetailActivity_ViewBinding for each bind call.
 */
package com.zenrevex.jixiaowei.ui.consumables;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LogisticsDetailActivity_ViewBinder implements ViewBinder<com.zenrevex.jixiaowei.ui.consumables.LogisticsDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, com.zenrevex.jixiaowei.ui.consumables.LogisticsDetailActivity target, Object source) {
    return new com.zenrevex.jixiaowei.ui.consumables.LogisticsDetailActivity_ViewBinding<>(target, finder, source);
  }
}
