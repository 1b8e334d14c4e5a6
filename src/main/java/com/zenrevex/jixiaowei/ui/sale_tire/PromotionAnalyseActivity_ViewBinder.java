/*
 * Creates the PromotionAnalyseActivity_ViewBinding that assigns the activity's title bar and list
 * fields when bind is called.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PromotionAnalyseActivity_ViewBinder implements ViewBinder<PromotionAnalyseActivity> {
  @Override
  public Unbinder bind(Finder finder, PromotionAnalyseActivity target, Object source) {
    return new PromotionAnalyseActivity_ViewBinding<>(target, finder, source);
  }
}
