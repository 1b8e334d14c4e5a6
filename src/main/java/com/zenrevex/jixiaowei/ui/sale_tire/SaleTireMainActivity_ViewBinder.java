/*
 * Lets ButterKnife bind SaleTireMainActivity by creating its ViewBinding; the returned Unbinder
 * later clears the radio group and pager fields.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SaleTireMainActivity_ViewBinder implements ViewBinder<SaleTireMainActivity> {
  @Override
  public Unbinder bind(Finder finder, SaleTireMainActivity target, Object source) {
    return new SaleTireMainActivity_ViewBinding<>(target, finder, source);
  }
}
