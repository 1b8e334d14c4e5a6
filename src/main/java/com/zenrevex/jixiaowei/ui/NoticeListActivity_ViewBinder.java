/*
 * Hands binding of the activity's views and click handlers to NoticeListActivity_ViewBinding and
 * returns it as the Unbinder.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoticeListActivity_ViewBinder implements ViewBinder<NoticeListActivity> {
  @Override public Unbinder bind(Finder finder, NoticeListActivity target, Object source) {
    return new NoticeListActivity_ViewBinding<>(target, finder, source);
  }
}
