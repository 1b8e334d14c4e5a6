/*
 * Answers bind for MyReleaseFragment by returning a new MyReleaseFragment_ViewBinding built from
 * the fragment, finder and source.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyReleaseFragment_ViewBinder implements ViewBinder<MyReleaseFragment> {
  @Override
  public Unbinder bind(Finder finder, MyReleaseFragment target, Object source) {
    return new MyReleaseFragment_ViewBinding<>(target, finder, source);
  }
}
