/*
 * Hands ButterKnife's bind request for an InformationDetailActivity to a new
 * InformationDetailActivity_ViewBinding, returned as the Unbinder.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InformationDetailActivity_ViewBinder implements ViewBinder<InformationDetailActivity> {
  @Override public Unbinder bind(Finder finder, InformationDetailActivity target, Object source) {
    return new InformationDetailActivity_ViewBinding<>(target, finder, source);
  }
}
