/*
 * Connects BaseCarListActivity to its binding: bind() creates a BaseCarListActivity_ViewBinding
 * for the target, resolving views from the source through the finder.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings({"unchecked", "UnusedParameters"})
public final class BaseCarListActivity_ViewBinder implements ViewBinder<BaseCarListActivity> {
  @Override
  public Unbinder bind(Finder finder, BaseCarListActivity target, Object source) {
    return new BaseCarListActivity_ViewBinding<>(target, finder, source);
  }
}
