/*
 * Connects a SaleActivity's layout to its view fields and click handlers through ButterKnife. The
 * constructor fills seven view fields and attaches debouncing click listeners for the tire number,
 * back, note and search views. unbind clears every field and listener and then drops the target.
 * Every lookup is a required one, so a layout that lacks any of these ids fails at bind time
 * rather than later.
 */
package com.zenrevex.jixiaowei.ui.sale_buy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class SaleActivity_ViewBinding<T extends SaleActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these four views is kept only so unbind can remove the listener set on it.
   */
  private View tireNumberView;

  private View backView;

  private View noteView;

  private View searchView;

  public SaleActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitleName = finder.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvBottom = finder.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    View view;
    // tv_tire_number is both a field and a click target, so a single lookup is cast for the field
    // and also given the tireNumber listener.
    view = finder.findRequiredView(source, R.id.tv_tire_number, "field 'tvTireNumber' and method 'tireNumber'");
    target.tvTireNumber = finder.castView(view, R.id.tv_tire_number, "field 'tvTireNumber'", TextView.class);
    tireNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tireNumber();
      }
    });
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_note, "method 'note'");
    noteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.note();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search, "method 'search'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared binding has a null target, so a second unbind throws instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleName = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tvBottom = null;
    target.tvTireNumber = null;
    target.etSearch = null;
    target.rvList = null;

    tireNumberView.setOnClickListener(null);
    tireNumberView = null;
    backView.setOnClickListener(null);
    backView = null;
    noteView.setOnClickListener(null);
    noteView = null;
    searchView.setOnClickListener(null);
    searchView = null;

    // Cleared last, after every view is released, to mark the binding as unbound.
    this.target = null;
  }
}
