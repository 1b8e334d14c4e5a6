/*
 * Links Butter Knife to MyReleaseActivity by building MyReleaseActivity_ViewBinding for the
 * activity and its source.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyReleaseActivity_ViewBinder implements ViewBinder<MyReleaseActivity> {
  @Override
  public Unbinder bind(Finder finder, MyReleaseActivity target, Object source) {
    return new MyReleaseActivity_ViewBinding<>(target, finder, source);
  }
}
