/*
 * Implements ButterKnife's ViewBinder for the detail activity by returning a new
 * MotorcadeDetailActivity_ViewBinding, whose constructor does all the work.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MotorcadeDetailActivity_ViewBinder implements ViewBinder<MotorcadeDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, MotorcadeDetailActivity target, Object source) {
    return new MotorcadeDetailActivity_ViewBinding<>(target, finder, source);
  }
}
