/*
 * Butter Knife entry point that, given a Finder and a source view or activity, builds a
 * SaleTireMineFragment_ViewBinding for the fragment and returns it as the Unbinder.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SaleTireMineFragment_ViewBinder implements ViewBinder<SaleTireMineFragment> {
  @Override
  public Unbinder bind(Finder finder, SaleTireMineFragment target, Object source) {
    return new SaleTireMineFragment_ViewBinding<>(target, finder, source);
  }
}
