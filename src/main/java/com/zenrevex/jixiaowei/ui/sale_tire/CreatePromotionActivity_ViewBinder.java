/*
 * Links CreatePromotionActivity to its view binding: bind builds a
 * CreatePromotionActivity_ViewBinding over source and returns it as the Unbinder.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreatePromotionActivity_ViewBinder implements ViewBinder<CreatePromotionActivity> {
  @Override
  public Unbinder bind(Finder finder, final CreatePromotionActivity target, Object source) {
    return new CreatePromotionActivity_ViewBinding<>(target, finder, source);
  }
}
