/*
 * Links Butter Knife to MyGoodsActivity by creating MyGoodsActivity_ViewBinding for the activity
 * and its source.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyGoodsActivity_ViewBinder implements ViewBinder<MyGoodsActivity> {
  @Override
  public Unbinder bind(Finder finder, MyGoodsActivity target, Object source) {
    return new MyGoodsActivity_ViewBinding<>(target, finder, source);
  }
}
