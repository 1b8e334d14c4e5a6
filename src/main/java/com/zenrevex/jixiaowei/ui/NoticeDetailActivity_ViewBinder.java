/*
 * Butter Knife entry point that creates NoticeDetailActivity's view binding and returns it as the
 * Unbinder that later clears it.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoticeDetailActivity_ViewBinder implements ViewBinder<NoticeDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, NoticeDetailActivity target, Object source) {
    return new NoticeDetailActivity_ViewBinding<>(target, finder, source);
  }
}
