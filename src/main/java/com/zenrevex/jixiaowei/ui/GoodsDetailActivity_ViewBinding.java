/*
 * Connects GoodsDetailActivity's five view fields to their views in source and makes the iv_back
 * view call back(), which closes the screen. Each lookup is required, so a layout missing any of
 * these ids fails at bind time rather than later with a null field. unbind nulls the fields,
 * removes the back listener and drops the target; calling it twice throws.
 */
package com.zenrevex.jixiaowei.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class GoodsDetailActivity_ViewBinding<T extends GoodsDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the back listener, which keeps a reference to the target.
   */
  private View view2131296481;

  public GoodsDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitleName = finder.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvShareBill = finder.findRequiredViewAsType(source, R.id.tv_share_bill, "field 'tvShareBill'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131296481 = view;
    // A debounced listener drops a second click that arrives right after the first, so a double
    // tap calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleName = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.rvList = null;
    target.tvShareBill = null;

    view2131296481.setOnClickListener(null);
    view2131296481 = null;

    this.target = null;
  }
}
