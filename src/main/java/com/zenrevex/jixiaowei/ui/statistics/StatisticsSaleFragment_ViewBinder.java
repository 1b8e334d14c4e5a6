/*
 * Gives ButterKnife a factory for StatisticsSaleFragment: bind creates the binding that fills the
 * fragment's chart, radio and text fields and can later clear them.
 */
package com.zenrevex.jixiaowei.ui.statistics;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StatisticsSaleFragment_ViewBinder implements ViewBinder<StatisticsSaleFragment> {
  @Override
  public Unbinder bind(Finder finder, StatisticsSaleFragment target, Object source) {
    return new StatisticsSaleFragment_ViewBinding<>(target, finder, source);
  }
}
