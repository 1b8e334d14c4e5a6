/*
 * Implements ButterKnife's ViewBinder for OutLibraryFragment by returning a new
 * OutLibraryFragment_ViewBinding for the given target and source.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OutLibraryFragment_ViewBinder implements ViewBinder<OutLibraryFragment> {
  @Override
  public Unbinder bind(Finder finder, OutLibraryFragment target, Object source) {
    return new OutLibraryFragment_ViewBinding<>(target, finder, source);
  }
}
