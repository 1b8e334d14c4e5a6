/*
 * Binds a TireNumberAddActivity through ButterKnife's ViewBinder interface by creating a
 * TireNumberAddActivity_ViewBinding, which is also the returned Unbinder.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TireNumberAddActivity_ViewBinder implements ViewBinder<TireNumberAddActivity> {
  @Override
  public Unbinder bind(Finder finder, TireNumberAddActivity target, Object source) {
    return new TireNumberAddActivity_ViewBinding<>(target, finder, source);
  }
}
