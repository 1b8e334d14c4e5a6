/*
 * Connects ButterKnife to PayOrderActivity by returning a new PayOrderActivity_ViewBinding for
 * each bind call.
 */
package com.zenrevex.jixiaowei.ui.consumables;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayOrderActivity_ViewBinder implements ViewBinder<com.zenrevex.jixiaowei.ui.consumables.PayOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, com.zenrevex.jixiaowei.ui.consumables.PayOrderActivity target, Object source) {
    return new com.zenrevex.jixiaowei.ui.consumables.PayOrderActivity_ViewBinding<>(target, finder, source);
  }
}
