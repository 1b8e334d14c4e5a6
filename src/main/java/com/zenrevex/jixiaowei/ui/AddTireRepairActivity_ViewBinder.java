/*
 * Hands ButterKnife a binding for an AddTireRepairActivity; the returned
 * AddTireRepairActivity_ViewBinding serves as the Unbinder.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddTireRepairActivity_ViewBinder implements ViewBinder<AddTireRepairActivity> {
  @Override
  public Unbinder bind(Finder finder, AddTireRepairActivity target, Object source) {
    return new AddTireRepairActivity_ViewBinding<>(target, finder, source);
  }
}
