/*
 * Builds an OffGoodsActivity_ViewBinding for the activity, which looks up its title bar and list
 * in the source.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OffGoodsActivity_ViewBinder implements ViewBinder<OffGoodsActivity> {
  @Override
  public Unbinder bind(Finder finder, OffGoodsActivity target, Object source) {
    return new OffGoodsActivity_ViewBinding<>(target, finder, source);
  }
}
