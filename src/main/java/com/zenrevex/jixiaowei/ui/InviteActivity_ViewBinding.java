/*
 * Binds an InviteActivity's web view and sends taps on fl_close to close(). unbind clears both and
 * throws if called again.
 */
package com.zenrevex.jixiaowei.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.MyWebView;

public class InviteActivity_ViewBinding<T extends InviteActivity> implements Unbinder {
  protected T target;

  /**
   * The close view is not a field on the target, so this is the only reference for removing its
   * listener.
   */
  private View viewFlClose;

  public InviteActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MyWebView.class);
    view = finder.findRequiredView(source, R.id.fl_close, "method 'close'");
    viewFlClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;

    // Without this step, the listener would keep calling close() on the captured target after
    // unbinding.
    viewFlClose.setOnClickListener(null);
    viewFlClose = null;

    this.target = null;
  }
}
