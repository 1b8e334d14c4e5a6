/*
 * Hands binding of the fragment's views to NoticeFragment_ViewBinding and returns it as the
 * Unbinder.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoticeFragment_ViewBinder implements ViewBinder<NoticeFragment> {
  @Override public Unbinder bind(Finder finder, NoticeFragment target, Object source) {
    return new NoticeFragment_ViewBinding<>(target, finder, source);
  }
}
