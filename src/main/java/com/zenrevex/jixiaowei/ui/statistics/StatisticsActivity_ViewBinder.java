/*
 * Creates the view binding that fills a StatisticsActivity's pager and tab strip fields and
 * returns it as the Unbinder.
 */
package com.zenrevex.jixiaowei.ui.statistics;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StatisticsActivity_ViewBinder implements ViewBinder<StatisticsActivity> {
  @Override
  public Unbinder bind(Finder finder, StatisticsActivity target, Object source) {
    return new StatisticsActivity_ViewBinding<>(target, finder, source);
  }
}
