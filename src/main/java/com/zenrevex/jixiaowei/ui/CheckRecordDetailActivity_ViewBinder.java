/*
 * Builds the view binding for a CheckRecordDetailActivity over the given source and returns it so
 * that the bindings can be cleared later.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckRecordDetailActivity_ViewBinder implements ViewBinder<CheckRecordDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, CheckRecordDetailActivity target, Object source) {
    return new CheckRecordDetailActivity_ViewBinding<>(target, finder, source);
  }
}
