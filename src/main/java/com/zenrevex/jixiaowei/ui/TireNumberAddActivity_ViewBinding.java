/*
 * Wires TireNumberAddActivity's views and click handlers. The constructor finds each required view
 * in source through the Finder, assigns it to the activity's fields, and attaches debounced click
 * listeners that call selectDate, sure and callPhone. The clicked views are kept in private fields
 * so unbind can detach their listeners. unbind sets every view field and the target to null, and a
 * second call throws IllegalStateException.
 */
package com.zenrevex.jixiaowei.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.TitleBar;

public class TireNumberAddActivity_ViewBinding<T extends TireNumberAddActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  private View tvTimeView;

  private View tvSureView;

  private View tvPhoneView;

  public TireNumberAddActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.wTitle = finder.findRequiredViewAsType(source, R.id.wTitle, "field 'wTitle'", TitleBar.class);
    View view;
    // tv_time is looked up once and used both as the field and as the click target, and the
    // description string names both for the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'selectDate'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate();
      }
    });
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.rvNumber = finder.findRequiredViewAsType(source, R.id.rv_number, "field 'rvNumber'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'sure'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    // tv_phone gets only a click binding; the activity has no field for it.
    view = finder.findRequiredView(source, R.id.tv_phone, "method 'callPhone'");
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callPhone();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wTitle = null;
    target.tvTime = null;
    target.tvRemark = null;
    target.rvNumber = null;
    target.tvSure = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold
    // callbacks into the target.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;

    this.target = null;
  }
}
