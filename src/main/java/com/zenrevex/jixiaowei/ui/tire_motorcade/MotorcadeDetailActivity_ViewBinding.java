/*
 * Binds the detail activity's views and click handlers. The constructor looks up each required
 * view in source, assigns the TextView and RecyclerView fields on target, and attaches debouncing
 * listeners that call the matching activity methods. Click-only views are kept in private fields
 * so that unbind can detach them. unbind reverses all of this: it nulls the target's fields,
 * clears each listener and drops target, and a second call throws IllegalStateException.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class MotorcadeDetailActivity_ViewBinding<T extends MotorcadeDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to spot a repeated call.
   */
  protected T target;

  private View tvCarInfoView;

  private View ivBackView;

  private View tvRightView;

  private View ivCallView;

  private View tvShareRecordsView;

  public MotorcadeDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvMotorcadeName = finder.findRequiredViewAsType(source, R.id.tv_motorcade_name, "field 'tvMotorcadeName'", TextView.class);
    // tv_car_info is both a bound field and a click target, so it is found once, then cast to
    // TextView and kept in tvCarInfoView for unbind.
    view = finder.findRequiredView(source, R.id.tv_car_info, "field 'tvCarInfo' and method 'skipCarList'");
    target.tvCarInfo = finder.castView(view, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    tvCarInfoView = view;
    // DebouncingOnClickListener forwards a tap to doClick and ignores taps that come in quick
    // succession, so a double tap opens the car list only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipCarList();
      }
    });
    target.tvDebts = finder.findRequiredViewAsType(source, R.id.tv_debts, "field 'tvDebts'", TextView.class);
    target.tvFixCount = finder.findRequiredViewAsType(source, R.id.tv_fix_count, "field 'tvFixCount'", TextView.class);
    target.tvFixMoney = finder.findRequiredViewAsType(source, R.id.tv_fix_money, "field 'tvFixMoney'", TextView.class);
    target.tvNewCount = finder.findRequiredViewAsType(source, R.id.tv_new_count, "field 'tvNewCount'", TextView.class);
    target.tvNewMoney = finder.findRequiredViewAsType(source, R.id.tv_new_money, "field 'tvNewMoney'", TextView.class);
    target.rvHistory = finder.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    // The back, invoice, call and share views have no field in the activity, only a click method,
    // so these private fields are the references that unbind uses to clear their listeners.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "method 'invoiceInfo'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invoiceInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_call, "method 'call'");
    ivCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_share_records, "method 'shareRecords'");
    tvShareRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareRecords();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here rather than with a NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMotorcadeName = null;
    target.tvCarInfo = null;
    target.tvDebts = null;
    target.tvFixCount = null;
    target.tvFixMoney = null;
    target.tvNewCount = null;
    target.tvNewMoney = null;
    target.rvHistory = null;

    // Clearing each listener drops the anonymous listener's hold on target before the view
    // reference is released.
    tvCarInfoView.setOnClickListener(null);
    tvCarInfoView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    tvShareRecordsView.setOnClickListener(null);
    tvShareRecordsView = null;

    this.target = null;
  }
}
