/*
 * Creates the binding for SaleWasteTireActivity by handing the finder, target and source to
 * SaleWasteTireActivity_ViewBinding, whose constructor does every lookup.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SaleWasteTireActivity_ViewBinder implements ViewBinder<SaleWasteTireActivity> {
  @Override public Unbinder bind(Finder finder, SaleWasteTireActivity target, Object source) {
    return new SaleWasteTireActivity_ViewBinding<>(target, finder, source);
  }
}
