/*
 * Creates the budget fragment's binding, which also binds the base-class views through its
 * superclass constructor.
 */
package com.zenrevex.jixiaowei.ui.statistics;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StatisticsBudgetFragment_ViewBinder implements ViewBinder<StatisticsBudgetFragment> {
  @Override
  public Unbinder bind(Finder finder, StatisticsBudgetFragment target, Object source) {
    return new StatisticsBudgetFragment_ViewBinding<>(target, finder, source);
  }
}
