/*
 * Links Butter Knife to MineCouponFragment by handing the fragment and its view source to
 * MineCouponFragment_ViewBinding.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MineCouponFragment_ViewBinder implements ViewBinder<MineCouponFragment> {
  @Override
  public Unbinder bind(Finder finder, MineCouponFragment target, Object source) {
    return new MineCouponFragment_ViewBinding<>(target, finder, source);
  }
}
