/*
 * Links GoodsUploadActivity to its binding: bind constructs a GoodsUploadActivity_ViewBinding over
 * source and returns it as the Unbinder.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsUploadActivity_ViewBinder implements ViewBinder<GoodsUploadActivity> {
  @Override
  public Unbinder bind(Finder finder, final GoodsUploadActivity target, Object source) {
    return new GoodsUploadActivity_ViewBinding<>(target, finder, source);
  }
}
