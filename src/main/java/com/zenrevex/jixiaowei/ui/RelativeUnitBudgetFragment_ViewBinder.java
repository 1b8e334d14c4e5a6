/*
 * Creates the RelativeUnitBudgetFragment_ViewBinding that assigns the fragment's views and date
 * click handlers from the given source.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RelativeUnitBudgetFragment_ViewBinder implements ViewBinder<RelativeUnitBudgetFragment> {
  @Override
  public Unbinder bind(Finder finder, RelativeUnitBudgetFragment target, Object source) {
    return new RelativeUnitBudgetFragment_ViewBinding<>(target, finder, source);
  }
}
