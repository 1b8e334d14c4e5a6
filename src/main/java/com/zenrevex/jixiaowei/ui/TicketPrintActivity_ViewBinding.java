/*
 * Butter Knife binding for TicketPrintActivity. The constructor stores the required web view in
 * the activity's field and puts a debounced click listener on the print button that calls print.
 * unbind reverses both. It clears the field and the listener, and a second call throws.
 */
package com.zenrevex.jixiaowei.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.MyWebView;

public class TicketPrintActivity_ViewBinding<T extends TicketPrintActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View printView;

  public TicketPrintActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MyWebView.class);
    view = finder.findRequiredView(source, R.id.tv_print, "method 'print'");
    printView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.print();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target marks an earlier unbind, so a second unbind fails loudly instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;

    printView.setOnClickListener(null);
    printView = null;

    this.target = null;
  }
}
