/*
 * Connects an OtherFeeListActivity's layout to its fields and click methods through ButterKnife.
 * The constructor looks up the total text and list views and attaches debouncing listeners that
 * call add and sure. unbind nulls those fields, removes both listeners and drops the target.
 */
package com.zenrevex.jixiaowei.ui.sale_buy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class OtherFeeListActivity_ViewBinding<T extends OtherFeeListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener it was given.
   */
  private View addView;

  private View sureView;

  public OtherFeeListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvTotal = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_right, "method 'add'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'sure'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After a first unbind the target is null, so a second call throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTotal = null;
    target.rvList = null;

    addView.setOnClickListener(null);
    addView = null;
    sureView.setOnClickListener(null);
    sureView = null;

    this.target = null;
  }
}
