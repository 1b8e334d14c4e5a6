/*
 * Hands ButterKnife a PromotionCouponAddActivity_ViewBinding for the target activity, which binds
 * its annotated views and click handler.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PromotionCouponAddActivity_ViewBinder implements ViewBinder<PromotionCouponAddActivity> {
  @Override
  public Unbinder bind(Finder finder, PromotionCouponAddActivity target, Object source) {
    return new PromotionCouponAddActivity_ViewBinding<>(target, finder, source);
  }
}
