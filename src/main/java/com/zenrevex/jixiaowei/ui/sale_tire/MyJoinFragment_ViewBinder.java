/*
 * Links Butter Knife to MyJoinFragment through MyJoinFragment_ViewBinding.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyJoinFragment_ViewBinder implements ViewBinder<MyJoinFragment> {
  @Override
  public Unbinder bind(Finder finder, MyJoinFragment target, Object source) {
    return new MyJoinFragment_ViewBinding<>(target, finder, source);
  }
}
