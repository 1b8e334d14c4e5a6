/*
 * Binds TicketPrintActivity's title bar and web view fields and attaches its share and print click
 * handlers to views found in the source. unbind reverses each step. The view references are kept
 * only so that their listeners can be removed later.
 */
package com.zenrevex.jixiaowei.ui.sale_buy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.MyWebView;
import com.zenrevex.jixiaowei.widget.TitleBar;

public class TicketPrintActivity_ViewBinding<T extends TicketPrintActivity> implements
    Unbinder {
  protected T target;

  private View shareView;

  private View printView;

  /**
   * findRequiredView and findRequiredViewAsType fail when a view is absent, and the quoted strings
   * name the field or method in that error. DebouncingOnClickListener drops rapid repeated taps,
   * so a double tap on print opens the dialog only once.
   */
  public TicketPrintActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.wTitle = finder.findRequiredViewAsType(source, R.id.wTitle, "field 'wTitle'", TitleBar.class);
    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MyWebView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_share, "method 'share'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_print, "method 'print'");
    printView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.print();
      }
    });
  }

  /**
   * Clearing target makes a second call throw instead of silently doing nothing. The click
   * listeners are removed so that the views no longer reach the activity through share or print.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wTitle = null;
    target.webView = null;

    shareView.setOnClickListener(null);
    shareView = null;
    printView.setOnClickListener(null);
    printView = null;

    this.target = null;
  }
}
