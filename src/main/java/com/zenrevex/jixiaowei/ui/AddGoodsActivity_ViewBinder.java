/*
 * Creates an AddGoodsActivity_ViewBinding for the target and source, and returns it as the
 * Unbinder that clears those bindings.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddGoodsActivity_ViewBinder implements ViewBinder<AddGoodsActivity> {
  @Override
  public Unbinder bind(Finder finder, AddGoodsActivity target, Object source) {
    return new AddGoodsActivity_ViewBinding<>(target, finder, source);
  }
}
