/*
 * Butter Knife entry point that creates a ShareShopAwardsActivity_ViewBinding for the activity
 * from the Finder and source, returning it as the Unbinder.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShareShopAwardsActivity_ViewBinder implements ViewBinder<ShareShopAwardsActivity> {
  @Override
  public Unbinder bind(Finder finder, ShareShopAwardsActivity target, Object source) {
    return new ShareShopAwardsActivity_ViewBinding<>(target, finder, source);
  }
}
