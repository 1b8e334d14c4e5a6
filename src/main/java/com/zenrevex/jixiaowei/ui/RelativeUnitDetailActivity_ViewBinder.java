/*
 * Supplies the ButterKnife binder for RelativeUnitDetailActivity; bind builds a
 * RelativeUnitDetailActivity_ViewBinding that looks up views in source and returns it as the
 * Unbinder.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RelativeUnitDetailActivity_ViewBinder implements ViewBinder<RelativeUnitDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, RelativeUnitDetailActivity target, Object source) {
    return new RelativeUnitDetailActivity_ViewBinding<>(target, finder, source);
  }
}
