/*
 * Builds the HistoryDetailActivity_ViewBinding that binds the title bar and list, and returns it
 * as the Unbinder.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HistoryDetailActivity_ViewBinder implements ViewBinder<HistoryDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, HistoryDetailActivity target, Object source) {
    return new HistoryDetailActivity_ViewBinding<>(target, finder, source);
  }
}
