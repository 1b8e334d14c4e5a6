/*
 * Supplies the ButterKnife binder for RelativeUnitOrderFragment; bind returns a
 * RelativeUnitOrderFragment_ViewBinding built from the target and the view source.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RelativeUnitOrderFragment_ViewBinder implements ViewBinder<RelativeUnitOrderFragment> {
  @Override
  public Unbinder bind(Finder finder, RelativeUnitOrderFragment target, Object source) {
    return new RelativeUnitOrderFragment_ViewBinding<>(target, finder, source);
  }
}
