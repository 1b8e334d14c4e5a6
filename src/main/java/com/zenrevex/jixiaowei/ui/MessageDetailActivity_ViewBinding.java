/*
 * Binds a MessageDetailActivity's progress bar, web view and title bar, and sends taps on tv_right
 * to share(). unbind releases them once and throws on a second call.
 */
package com.zenrevex.jixiaowei.ui;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.MyWebView;
import com.zenrevex.jixiaowei.widget.TitleBar;

public class MessageDetailActivity_ViewBinding<T extends MessageDetailActivity> implements Unbinder {
  protected T target;

  /**
   * tv_right is kept here rather than on the target, only so that unbind can remove its listener.
   */
  private View viewTvRight;

  /**
   * Each of the four ids must resolve in source, or the Finder throws with the quoted field or
   * method description.
   */
  public MessageDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.progressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MyWebView.class);
    target.wTitle = finder.findRequiredViewAsType(source, R.id.wTitle, "field 'wTitle'", TitleBar.class);
    view = finder.findRequiredView(source, R.id.tv_right, "method 'share'");
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressBar = null;
    target.webView = null;
    target.wTitle = null;

    // The listener captured target, so it is removed before target is dropped.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;

    this.target = null;
  }
}
