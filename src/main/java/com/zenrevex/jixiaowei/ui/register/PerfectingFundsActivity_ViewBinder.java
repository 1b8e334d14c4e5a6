/*
 * Gives ButterKnife the binder for PerfectingFundsActivity; bind creates the binding object, which
 * wires the views at once.
 */
package com.zenrevex.jixiaowei.ui.register;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PerfectingFundsActivity_ViewBinder implements ViewBinder<PerfectingFundsActivity> {
  @Override
  public Unbinder bind(Finder finder, PerfectingFundsActivity target, Object source) {
    return new PerfectingFundsActivity_ViewBinding<>(target, finder, source);
  }
}
