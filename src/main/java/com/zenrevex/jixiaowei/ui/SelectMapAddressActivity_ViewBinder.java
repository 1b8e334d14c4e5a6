/*
 * Supplies the ButterKnife binder for SelectMapAddressActivity; bind returns a
 * SelectMapAddressActivity_ViewBinding that fills the activity's view fields.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectMapAddressActivity_ViewBinder implements ViewBinder<SelectMapAddressActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectMapAddressActivity target, Object source) {
    return new SelectMapAddressActivity_ViewBinding<>(target, finder, source);
  }
}
