/*
 * Binder for ConsumableOrderListActivity: bind creates the binding for the tab buttons, pager and
 * icons, and returns it as the Unbinder to release later.
 */
package com.zenrevex.jixiaowei.ui.consumables;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConsumableOrderListActivity_ViewBinder implements ViewBinder<ConsumableOrderListActivity> {
  @Override
  public Unbinder bind(Finder finder, ConsumableOrderListActivity target, Object source) {
    return new ConsumableOrderListActivity_ViewBinding<>(target, finder, source);
  }
}
