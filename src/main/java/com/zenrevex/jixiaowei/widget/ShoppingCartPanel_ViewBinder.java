/*
 * Butter Knife binder for ShoppingCartPanel; bind returns a ShoppingCartPanel_ViewBinding that
 * finds the panel's views through the given finder and source.
 */
package com.zenrevex.jixiaowei.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShoppingCartPanel_ViewBinder implements ViewBinder<ShoppingCartPanel> {
  @Override
  public Unbinder bind(Finder finder, ShoppingCartPanel target, Object source) {
    return new ShoppingCartPanel_ViewBinding<>(target, finder, source);
  }
}
