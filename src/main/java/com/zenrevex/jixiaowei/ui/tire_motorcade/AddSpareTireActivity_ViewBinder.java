/*
 * Connects AddSpareTireActivity to its binding: bind() creates an AddSpareTireActivity_ViewBinding
 * for the target, resolving views from the source through the finder.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings({"unchecked", "UnusedParameters"})
public final class AddSpareTireActivity_ViewBinder implements ViewBinder<AddSpareTireActivity> {
  @Override
  public Unbinder bind(Finder finder, AddSpareTireActivity target, Object source) {
    return new AddSpareTireActivity_ViewBinding<>(target, finder, source);
  }
}
