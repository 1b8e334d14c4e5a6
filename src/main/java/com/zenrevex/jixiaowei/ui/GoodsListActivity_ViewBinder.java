/*
 * Builds a GoodsListActivity_ViewBinding for the target and source and returns it as the handle
 * for unbinding.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsListActivity_ViewBinder implements ViewBinder<GoodsListActivity> {
  @Override
  public Unbinder bind(Finder finder, GoodsListActivity target, Object source) {
    return new GoodsListActivity_ViewBinding<>(target, finder, source);
  }
}
