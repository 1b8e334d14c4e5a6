/*
 * Builds the view binding for a BudgetActivity and returns it as the Unbinder that later clears
 * those bindings.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BudgetActivity_ViewBinder implements ViewBinder<BudgetActivity> {
  @Override
  public Unbinder bind(Finder finder, BudgetActivity target, Object source) {
    return new BudgetActivity_ViewBinding<>(target, finder, source);
  }
}
