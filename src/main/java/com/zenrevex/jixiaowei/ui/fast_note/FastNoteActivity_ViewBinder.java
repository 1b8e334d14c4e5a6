/*
 * Returns the view binding for a FastNoteActivity. The caller must keep the returned Unbinder to
 * undo the binding later.
 */
package com.zenrevex.jixiaowei.ui.fast_note;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FastNoteActivity_ViewBinder implements ViewBinder<FastNoteActivity> {
  @Override
  public Unbinder bind(Finder finder, FastNoteActivity target, Object source) {
    return new FastNoteActivity_ViewBinding<>(target, finder, source);
  }
}
