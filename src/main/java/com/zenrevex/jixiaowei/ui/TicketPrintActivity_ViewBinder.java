/*
 * Butter Knife entry point that creates TicketPrintActivity's view binding and returns it as the
 * Unbinder that later clears it.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TicketPrintActivity_ViewBinder implements ViewBinder<TicketPrintActivity> {
  @Override
  public Unbinder bind(Finder finder, TicketPrintActivity target, Object source) {
    return new TicketPrintActivity_ViewBinding<>(target, finder, source);
  }
}
