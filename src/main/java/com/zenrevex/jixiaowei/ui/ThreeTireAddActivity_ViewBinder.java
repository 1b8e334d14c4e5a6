/*
 * Binds the views of ThreeTireAddActivity by creating a ThreeTireAddActivity_ViewBinding, which
 * the caller keeps as the Unbinder.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ThreeTireAddActivity_ViewBinder implements ViewBinder<ThreeTireAddActivity> {
  @Override
  public Unbinder bind(Finder finder, ThreeTireAddActivity target, Object source) {
    return new ThreeTireAddActivity_ViewBinding<>(target, finder, source);
  }
}
