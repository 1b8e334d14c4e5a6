/*
 * Builds the CarListActivity_ViewBinding that binds the activity's views, and returns it as the
 * Unbinder.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarListActivity_ViewBinder implements ViewBinder<CarListActivity> {
  @Override
  public Unbinder bind(Finder finder, CarListActivity target, Object source) {
    return new CarListActivity_ViewBinding<>(target, finder, source);
  }
}
