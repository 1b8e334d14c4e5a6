/*
 * Creates the RelativeUnitActivity_ViewBinding that fills the activity's view fields and click
 * handlers from the given source.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RelativeUnitActivity_ViewBinder implements ViewBinder<RelativeUnitActivity> {
  @Override
  public Unbinder bind(Finder finder, RelativeUnitActivity target, Object source) {
    return new RelativeUnitActivity_ViewBinding<>(target, finder, source);
  }
}
