/*
 * Builds the view binding for a CheckFundsActivity over the given source and returns it as its
 * Unbinder.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckFundsActivity_ViewBinder implements ViewBinder<CheckFundsActivity> {
  @Override
  public Unbinder bind(Finder finder, CheckFundsActivity target, Object source) {
    return new CheckFundsActivity_ViewBinding<>(target, finder, source);
  }
}
