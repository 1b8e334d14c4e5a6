/*
 * Gives ButterKnife a factory for StatisticsReportsFragment: bind creates the binding object that
 * fills the fragment's view fields and can later clear them.
 */
package com.zenrevex.jixiaowei.ui.statistics;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StatisticsReportsFragment_ViewBinder implements ViewBinder<StatisticsReportsFragment> {
  @Override
  public Unbinder bind(Finder finder, StatisticsReportsFragment target, Object source) {
    return new StatisticsReportsFragment_ViewBinding<>(target, finder, source);
  }
}
