/*
 * Builds the PerfectInfoActivity_ViewBinding that attaches the three click listeners; the returned
 * Unbinder removes them.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PerfectInfoActivity_ViewBinder implements ViewBinder<PerfectInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, PerfectInfoActivity target, Object source) {
    return new PerfectInfoActivity_ViewBinding<>(target, finder, source);
  }
}
