/*
 * Creates the view binding for a BaseStatisticsFragment target; the returned Unbinder later clears
 * the bound fields and click listeners.
 */
package com.zenrevex.jixiaowei.ui.statistics;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseStatisticsFragment_ViewBinder implements ViewBinder<BaseStatisticsFragment> {
  @Override
  public Unbinder bind(Finder finder, BaseStatisticsFragment target, Object source) {
    return new BaseStatisticsFragment_ViewBinding<>(target, finder, source);
  }
}
