/*
 * Creates the AddConsumablesActivity binding for a target and source, and returns it as the
 * Unbinder that later clears those bindings.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddConsumablesActivity_ViewBinder implements ViewBinder<AddConsumablesActivity> {
  @Override
  public Unbinder bind(Finder finder, AddConsumablesActivity target, Object source) {
    return new AddConsumablesActivity_ViewBinding<>(target, finder, source);
  }
}
