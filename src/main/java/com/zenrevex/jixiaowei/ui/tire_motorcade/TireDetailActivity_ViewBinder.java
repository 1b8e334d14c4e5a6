/*
 * Creates the ButterKnife binding that attaches TireDetailActivity's views and click handlers to
 * the given target and source.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TireDetailActivity_ViewBinder implements ViewBinder<TireDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, TireDetailActivity target, Object source) {
    return new TireDetailActivity_ViewBinding<>(target, finder, source);
  }
}
