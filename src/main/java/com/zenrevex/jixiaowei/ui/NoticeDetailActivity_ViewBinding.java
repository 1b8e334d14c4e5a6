/*
 * Binds a NoticeDetailActivity's web view, title bar and progress bar, with no click handling.
 * unbind nulls the three fields, and a second call throws because target is already cleared.
 */
package com.zenrevex.jixiaowei.ui;

import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.MyWebView;
import com.zenrevex.jixiaowei.widget.TitleBar;

public class NoticeDetailActivity_ViewBinding<T extends NoticeDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each id must exist in source with the expected type, or the Finder throws.
   */
  public NoticeDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MyWebView.class);
    target.wTitle = finder.findRequiredViewAsType(source, R.id.wTitle, "field 'wTitle'", TitleBar.class);
    target.progressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.wTitle = null;
    target.progressBar = null;

    this.target = null;
  }
}
