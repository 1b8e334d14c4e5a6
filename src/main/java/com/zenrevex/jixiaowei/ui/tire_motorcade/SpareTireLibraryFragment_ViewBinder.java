/*
 * Creates the ButterKnife binding that attaches SpareTireLibraryFragment's views and click
 * handlers to the given target and source.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SpareTireLibraryFragment_ViewBinder implements ViewBinder<SpareTireLibraryFragment> {
  @Override
  public Unbinder bind(Finder finder, SpareTireLibraryFragment target, Object source) {
    return new SpareTireLibraryFragment_ViewBinding<>(target, finder, source);
  }
}
