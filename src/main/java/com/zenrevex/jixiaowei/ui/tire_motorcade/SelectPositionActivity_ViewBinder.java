/*
 * Creates the binding for SelectPositionActivity; SelectPositionActivity_ViewBinding does the view
 * lookups and listener setup in its constructor.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectPositionActivity_ViewBinder implements ViewBinder<SelectPositionActivity> {
  @Override public Unbinder bind(Finder finder, SelectPositionActivity target, Object source) {
    return new SelectPositionActivity_ViewBinding<>(target, finder, source);
  }
}
