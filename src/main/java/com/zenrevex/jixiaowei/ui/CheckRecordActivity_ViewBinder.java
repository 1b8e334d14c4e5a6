/*
 * Builds the view binding for a CheckRecordActivity over the given source and returns it so that
 * the bindings can be cleared later.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckRecordActivity_ViewBinder implements ViewBinder<CheckRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, CheckRecordActivity target, Object source) {
    return new CheckRecordActivity_ViewBinding<>(target, finder, source);
  }
}
