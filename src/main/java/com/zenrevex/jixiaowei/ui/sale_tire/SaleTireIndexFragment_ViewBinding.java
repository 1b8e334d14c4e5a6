/*
 * Binds a SaleTireIndexFragment: a Banner and two RecyclerViews fill target fields, and the
 * iv_share and tv_share views both send taps to onViewClicked. Unbind clears the three fields,
 * removes both listeners and then drops the target.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.youth.banner.Banner;
import com.zenrevex.jixiaowei.R;

public class SaleTireIndexFragment_ViewBinding<T extends SaleTireIndexFragment> implements Unbinder {
  protected T target;

  private View viewIvShare;

  private View viewTvShare;

  public SaleTireIndexFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.promotionListView = finder.findRequiredViewAsType(source, R.id.promotionListView, "field 'promotionListView'", RecyclerView.class);
    target.caseListView = finder.findRequiredViewAsType(source, R.id.caseListView, "field 'caseListView'", RecyclerView.class);
    // Both share views go to one handler and pass the tapped view as its argument. Because the
    // listeners debounce together, tapping iv_share and then tv_share before the re-enable post
    // runs delivers only the iv_share tap.
    view = finder.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.promotionListView = null;
    target.caseListView = null;

    // The listeners reach the fragment through the captured final target, so they are detached
    // before the target reference is cleared.
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;

    this.target = null;
  }
}
