/*
 * Links Butter Knife to MyJoinActivity through MyJoinActivity_ViewBinding.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyJoinActivity_ViewBinder implements ViewBinder<MyJoinActivity> {
  @Override
  public Unbinder bind(Finder finder, MyJoinActivity target, Object source) {
    return new MyJoinActivity_ViewBinding<>(target, finder, source);
  }
}
