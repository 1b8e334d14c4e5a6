/*
 * Butter Knife entry point for MainAddActivity. bind returns a new MainAddActivity_ViewBinding,
 * which wires up the click handlers and later removes them.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainAddActivity_ViewBinder implements ViewBinder<MainAddActivity> {
  @Override
  public Unbinder bind(Finder finder, MainAddActivity target, Object source) {
    return new MainAddActivity_ViewBinding<>(target, finder, source);
  }
}
