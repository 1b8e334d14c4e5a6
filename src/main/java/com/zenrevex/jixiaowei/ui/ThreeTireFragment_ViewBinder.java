/*
 * Gives ButterKnife a binder for ThreeTireFragment; each bind call returns a new
 * ThreeTireFragment_ViewBinding for the target and source.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ThreeTireFragment_ViewBinder implements ViewBinder<ThreeTireFragment> {
  @Override
  public Unbinder bind(Finder finder, ThreeTireFragment target, Object source) {
    return new ThreeTireFragment_ViewBinding<>(target, finder, source);
  }
}
