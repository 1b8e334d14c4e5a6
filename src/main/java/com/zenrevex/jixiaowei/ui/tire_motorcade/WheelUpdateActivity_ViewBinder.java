/*
 * Creates the WheelUpdateActivity_ViewBinding for a target through the given Finder and returns it
 * as the Unbinder that later clears it.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WheelUpdateActivity_ViewBinder implements ViewBinder<WheelUpdateActivity> {
  @Override public Unbinder bind(Finder finder, WheelUpdateActivity target, Object source) {
    return new WheelUpdateActivity_ViewBinding<>(target, finder, source);
  }
}
