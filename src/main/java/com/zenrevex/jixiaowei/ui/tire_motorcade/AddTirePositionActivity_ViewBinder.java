/*
 * Connects AddTirePositionActivity to its binding: bind() creates an
 * AddTirePositionActivity_ViewBinding for the target, resolving views from the source through the
 * finder.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings({"unchecked", "UnusedParameters"})
public final class AddTirePositionActivity_ViewBinder implements ViewBinder<AddTirePositionActivity> {
  @Override
  public Unbinder bind(Finder finder, AddTirePositionActivity target, Object source) {
    return new AddTirePositionActivity_ViewBinding<>(target, finder, source);
  }
}
