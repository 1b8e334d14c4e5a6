/*
 * Lets ButterKnife bind PromotionDataActivity by creating its ViewBinding; the returned Unbinder
 * is what later releases the bound views.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PromotionDataActivity_ViewBinder implements ViewBinder<PromotionDataActivity> {
  @Override
  public Unbinder bind(Finder finder, PromotionDataActivity target, Object source) {
    return new PromotionDataActivity_ViewBinding<>(target, finder, source);
  }
}
