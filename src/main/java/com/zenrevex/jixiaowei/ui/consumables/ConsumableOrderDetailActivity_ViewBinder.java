/*
 * Binder for ConsumableOrderDetailActivity: bind creates the binding that fills the activity's
 * view fields and click handlers, and returns it so the caller can unbind later.
 */
package com.zenrevex.jixiaowei.ui.consumables;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConsumableOrderDetailActivity_ViewBinder implements ViewBinder<ConsumableOrderDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, ConsumableOrderDetailActivity target, Object source) {
    return new ConsumableOrderDetailActivity_ViewBinding<>(target, finder, source);
  }
}
