/*
 * Gives ButterKnife a binder for TireNumberActivity; each bind call returns a new
 * TireNumberActivity_ViewBinding for the target and source.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TireNumberActivity_ViewBinder implements ViewBinder<TireNumberActivity> {
  @Override
  public Unbinder bind(Finder finder, TireNumberActivity target, Object source) {
    return new TireNumberActivity_ViewBinding<>(target, finder, source);
  }
}
