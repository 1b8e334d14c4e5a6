/*
 * Creates the binding that wires AddBudgetActivity's views and clicks; the returned Unbinder
 * undoes it.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddBudgetActivity_ViewBinder implements ViewBinder<AddBudgetActivity> {
  @Override
  public Unbinder bind(Finder finder, AddBudgetActivity target, Object source) {
    return new AddBudgetActivity_ViewBinding<>(target, finder, source);
  }
}
