/*
 * Creates a PatternAddActivity_ViewBinding for the given target and source; the returned Unbinder
 * undoes its lookups and listeners.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PatternAddActivity_ViewBinder implements ViewBinder<PatternAddActivity> {
  @Override
  public Unbinder bind(Finder finder, PatternAddActivity target, Object source) {
    return new PatternAddActivity_ViewBinding<>(target, finder, source);
  }
}
