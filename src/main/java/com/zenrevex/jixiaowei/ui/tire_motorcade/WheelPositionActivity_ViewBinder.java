/*
 * Creates the ButterKnife binding that attaches WheelPositionActivity's views and click handlers
 * to the given target and source.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WheelPositionActivity_ViewBinder implements ViewBinder<WheelPositionActivity> {
  @Override
  public Unbinder bind(Finder finder, WheelPositionActivity target, Object source) {
    return new WheelPositionActivity_ViewBinding<>(target, finder, source);
  }
}
