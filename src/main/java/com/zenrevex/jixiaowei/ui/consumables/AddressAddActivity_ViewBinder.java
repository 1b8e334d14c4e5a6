/*
 * Builds an AddressAddActivity_ViewBinding for the given activity, finder and source, and returns
 * it as the Unbinder that later releases those views.
 */
package com.zenrevex.jixiaowei.ui.consumables;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressAddActivity_ViewBinder implements ViewBinder<AddressAddActivity> {
  @Override
  public Unbinder bind(Finder finder, AddressAddActivity target, Object source) {
    return new AddressAddActivity_ViewBinding<>(target, finder, source);
  }
}
