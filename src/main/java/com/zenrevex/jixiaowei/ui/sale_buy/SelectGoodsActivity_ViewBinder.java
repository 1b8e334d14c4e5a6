/*
 * Implements ButterKnife's ViewBinder for SelectGoodsActivity by creating the matching binding,
 * which performs every lookup and serves as the Unbinder.
 */
package com.zenrevex.jixiaowei.ui.sale_buy;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectGoodsActivity_ViewBinder implements ViewBinder<SelectGoodsActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectGoodsActivity target, Object source) {
    return new SelectGoodsActivity_ViewBinding<>(target, finder, source);
  }
}
