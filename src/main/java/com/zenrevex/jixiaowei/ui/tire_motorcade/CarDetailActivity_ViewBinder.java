/*
 * Builds the CarDetailActivity_ViewBinding that wires the activity's views and click handlers, and
 * returns it as the Unbinder.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarDetailActivity_ViewBinder implements ViewBinder<CarDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, CarDetailActivity target, Object source) {
    return new CarDetailActivity_ViewBinding<>(target, finder, source);
  }
}
