/*
 * Extends the WebViewActivity binding. The superclass constructor binds wTitle, progressBar and
 * webView first, and then tv_right is found in the same source and its taps call share. Unbind
 * lets the superclass clear its part before this class removes its own listener.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.ui.WebViewActivity_ViewBinding;

public class TireDetailActivity_ViewBinding<T extends TireDetailActivity> extends WebViewActivity_ViewBinding<T> {
  private View viewTvRight;

  public TireDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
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
    // This runs first, so a repeated unbind throws there before viewTvRight, already null after
    // the first call, is dereferenced.
    super.unbind();

    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
