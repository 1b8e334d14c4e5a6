/*
 * Builds a BuyConsumablesListActivity_ViewBinding for the given activity, finder and source, and
 * returns it as the Unbinder that later releases those views.
 */
package com.zenrevex.jixiaowei.ui.consumables;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BuyConsumablesListActivity_ViewBinder
    implements ViewBinder<BuyConsumablesListActivity> {
  @Override
  public Unbinder bind(Finder finder, BuyConsumablesListActivity target, Object source) {
    return new BuyConsumablesListActivity_ViewBinding<>(target, finder, source);
  }
}
