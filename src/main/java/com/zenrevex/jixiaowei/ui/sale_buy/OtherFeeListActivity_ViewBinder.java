/*
 * Hands ButterKnife's bind request for an OtherFeeListActivity to a new
 * OtherFeeListActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.zenrevex.jixiaowei.ui.sale_buy;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtherFeeListActivity_ViewBinder implements ViewBinder<OtherFeeListActivity> {
  @Override
  public Unbinder bind(Finder finder, OtherFeeListActivity target, Object source) {
    return new OtherFeeListActivity_ViewBinding<>(target, finder, source);
  }
}
