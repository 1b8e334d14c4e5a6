/*
 * Builds the view binding for a BudgetFragment over the given source and returns it for later
 * unbinding.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BudgetFragment_ViewBinder implements ViewBinder<BudgetFragment> {
  @Override
  public Unbinder bind(Finder finder, BudgetFragment target, Object source) {
    return new BudgetFragment_ViewBinding<>(target, finder, source);
  }
}
