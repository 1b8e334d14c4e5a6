/*
 * Answers bind for PromotionAnalyseDetailFragment by returning a new
 * PromotionAnalyseDetailFragment_ViewBinding built from the fragment, finder and source.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PromotionAnalyseDetailFragment_ViewBinder implements ViewBinder<PromotionAnalyseDetailFragment> {
  @Override
  public Unbinder bind(Finder finder, PromotionAnalyseDetailFragment target, Object source) {
    return new PromotionAnalyseDetailFragment_ViewBinding<>(target, finder, source);
  }
}
