/*
 * Hands binding of the activity's views and click handlers to ModelSelectActivity_ViewBinding and
 * returns it as the Unbinder.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModelSelectActivity_ViewBinder implements ViewBinder<ModelSelectActivity> {
  @Override public Unbinder bind(Finder finder, ModelSelectActivity target, Object source) {
    return new ModelSelectActivity_ViewBinding<>(target, finder, source);
  }
}
