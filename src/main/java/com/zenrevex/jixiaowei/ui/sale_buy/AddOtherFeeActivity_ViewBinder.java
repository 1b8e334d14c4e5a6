/*
 * Implements ButterKnife's ViewBinder for AddOtherFeeActivity by creating an
 * AddOtherFeeActivity_ViewBinding, which does all view lookup and click wiring.
 */
package com.zenrevex.jixiaowei.ui.sale_buy;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddOtherFeeActivity_ViewBinder implements ViewBinder<AddOtherFeeActivity> {
  @Override
  public Unbinder bind(Finder finder, AddOtherFeeActivity target, Object source) {
    return new AddOtherFeeActivity_ViewBinding<>(target, finder, source);
  }
}
