/*
 * Tells Butter Knife how to bind a TicketPrintActivity, by creating a
 * TicketPrintActivity_ViewBinding for the given finder and source.
 */
package com.zenrevex.jixiaowei.ui.sale_buy;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TicketPrintActivity_ViewBinder implements ViewBinder<TicketPrintActivity> {
  @Override
  public Unbinder bind(Finder finder, TicketPrintActivity target, Object source) {
    return new TicketPrintActivity_ViewBinding<>(target, finder, source);
  }
}
