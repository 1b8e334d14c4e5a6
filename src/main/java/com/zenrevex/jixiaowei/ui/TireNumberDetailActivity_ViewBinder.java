/*
 * Used by ButterKnife to bind a TireNumberDetailActivity. bind wraps target and source in a new
 * TireNumberDetailActivity_ViewBinding and returns it as the Unbinder.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TireNumberDetailActivity_ViewBinder implements ViewBinder<TireNumberDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, TireNumberDetailActivity target, Object source) {
    return new TireNumberDetailActivity_ViewBinding<>(target, finder, source);
  }
}
