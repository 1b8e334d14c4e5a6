/*
 * Links MineCouponActivity to its binding: bind constructs a MineCouponActivity_ViewBinding over
 * source and returns it as the Unbinder.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MineCouponActivity_ViewBinder implements ViewBinder<MineCouponActivity> {
  @Override
  public Unbinder bind(Finder finder, final MineCouponActivity target, Object source) {
    return new MineCouponActivity_ViewBinding<>(target, finder, source);
  }
}
