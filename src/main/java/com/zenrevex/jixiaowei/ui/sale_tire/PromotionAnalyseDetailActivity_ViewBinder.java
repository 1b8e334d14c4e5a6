/*
 * Returns a new PromotionAnalyseDetailActivity_ViewBinding for the activity, which fills its title
 * bar, pager and tab strip fields from the source.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PromotionAnalyseDetailActivity_ViewBinder implements ViewBinder<PromotionAnalyseDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, PromotionAnalyseDetailActivity target, Object source) {
    return new PromotionAnalyseDetailActivity_ViewBinding<>(target, finder, source);
  }
}
