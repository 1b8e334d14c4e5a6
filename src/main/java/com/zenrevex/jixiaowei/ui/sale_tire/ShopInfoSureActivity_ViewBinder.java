/*
 * Butter Knife entry point that constructs a ShopInfoSureActivity_ViewBinding for the activity
 * from the Finder and source, returned as its Unbinder.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopInfoSureActivity_ViewBinder implements ViewBinder<ShopInfoSureActivity> {
  @Override
  public Unbinder bind(Finder finder, ShopInfoSureActivity target, Object source) {
    return new ShopInfoSureActivity_ViewBinding<>(target, finder, source);
  }
}
