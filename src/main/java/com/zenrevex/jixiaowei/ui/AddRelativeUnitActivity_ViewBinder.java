/*
 * Hands ButterKnife a binding for an AddRelativeUnitActivity; the returned
 * AddRelativeUnitActivity_ViewBinding serves as the Unbinder.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddRelativeUnitActivity_ViewBinder implements ViewBinder<AddRelativeUnitActivity> {
  @Override
  public Unbinder bind(Finder finder, AddRelativeUnitActivity target, Object source) {
    return new AddRelativeUnitActivity_ViewBinding<>(target, finder, source);
  }
}
