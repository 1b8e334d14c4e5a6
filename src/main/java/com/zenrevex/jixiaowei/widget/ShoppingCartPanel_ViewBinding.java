/*
 * ButterKnife binding for ShoppingCartPanel. The constructor requires both rv_list and tv_clear in
 * the source and routes tv_clear clicks to clear through a DebouncingOnClickListener. unbind can
 * run only once, because it nulls target as its last step.
 */
package com.zenrevex.jixiaowei.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

/**
 * Fills the cart list and wires the clear click. unbind reverses both.
 */
public class ShoppingCartPanel_ViewBinding<T extends ShoppingCartPanel> implements Unbinder {
  protected T target;

  private View viewTvClear;

  public ShoppingCartPanel_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_clear, "method 'clear'");
    viewTvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvList = null;

    // With the listener removed, a later tap can no longer call clear on an unbound panel.
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;

    this.target = null;
  }
}
