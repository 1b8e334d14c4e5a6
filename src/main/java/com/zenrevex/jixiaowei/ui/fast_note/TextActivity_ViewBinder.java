/*
 * Returns the view binding for a TextActivity. The caller must keep the returned Unbinder to undo
 * the binding later.
 */
package com.zenrevex.jixiaowei.ui.fast_note;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TextActivity_ViewBinder implements ViewBinder<TextActivity> {
  @Override
  public Unbinder bind(Finder finder, TextActivity target, Object source) {
    return new TextActivity_ViewBinding<>(target, finder, source);
  }
}
