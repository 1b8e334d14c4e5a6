/*
 * Connects RelativeUnitOrderFragment to its layout. It fills rvList, the two date labels and
 * tvBudget, and makes the date labels call selectStartDate and selectEndDate on a debounced click.
 * unbind releases the fields and listeners and can run only once.
 */
package com.zenrevex.jixiaowei.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class RelativeUnitOrderFragment_ViewBinding<T extends RelativeUnitOrderFragment> implements Unbinder {
  protected T target;

  private View viewStartTime;

  private View viewEndTime;

  public RelativeUnitOrderFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // One lookup serves both the field and the click handler, so the same view is cast to TextView
    // and also kept for detaching its listener.
    viewStartTime = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'selectStartDate'");
    target.tvStartTime = finder.castView(viewStartTime, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewStartTime.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectStartDate();
      }
    });
    viewEndTime = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'selectEndDate'");
    target.tvEndTime = finder.castView(viewEndTime, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    viewEndTime.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectEndDate();
      }
    });
    target.tvBudget = finder.findRequiredViewAsType(source, R.id.tv_budget, "field 'tvBudget'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvList = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvBudget = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // the anonymous classes that point to target.
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;

    this.target = null;
  }
}
