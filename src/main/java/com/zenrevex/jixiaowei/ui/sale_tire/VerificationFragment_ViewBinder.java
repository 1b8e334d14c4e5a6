/*
 * Butter Knife entry point that builds a VerificationFragment_ViewBinding for the fragment from
 * the Finder and source, returned as its Unbinder.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VerificationFragment_ViewBinder implements ViewBinder<VerificationFragment> {
  @Override
  public Unbinder bind(Finder finder, VerificationFragment target, Object source) {
    return new VerificationFragment_ViewBinding<>(target, finder, source);
  }
}
