/*
 * Binder for ConsumableOrderFragment: bind creates the binding for the fragment's list view and
 * returns it as the Unbinder to release later.
 */
package com.zenrevex.jixiaowei.ui.consumables;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConsumableOrderFragment_ViewBinder implements ViewBinder<ConsumableOrderFragment> {
  @Override
  public Unbinder bind(Finder finder, ConsumableOrderFragment target, Object source) {
    return new ConsumableOrderFragment_ViewBinding<>(target, finder, source);
  }
}
