/*
 * Creates the binding for SelectSpareTireActivity by passing the finder, target and source to
 * SelectSpareTireActivity_ViewBinding.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectSpareTireActivity_ViewBinder implements ViewBinder<SelectSpareTireActivity> {
  @Override public Unbinder bind(Finder finder, SelectSpareTireActivity target, Object source) {
    return new SelectSpareTireActivity_ViewBinding<>(target, finder, source);
  }
}
