/*
 * Assigns the list, the two date labels and the totals label to RelativeUnitBudgetFragment's
 * fields. It also wires the date labels to selectStartDate and selectEndDate. unbind nulls those
 * fields, removes both listeners and throws IllegalStateException if called again.
 */
package com.zenrevex.jixiaowei.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class RelativeUnitBudgetFragment_ViewBinding<T extends RelativeUnitBudgetFragment> implements Unbinder {
  protected T target;

  private View view2131297026;

  private View view2131296912;

  public RelativeUnitBudgetFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // One lookup serves both the field and the click handler; castView checks that the found view
    // is a TextView.
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'selectStartDate'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view2131297026 = view;
    // Debounced, so a quick double tap opens only one start date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStartDate();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'selectEndDate'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view2131296912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectEndDate();
      }
    });
    target.tvBudget = finder.findRequiredViewAsType(source, R.id.tv_budget, "field 'tvBudget'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails on a second unbind because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvList = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvBudget = null;

    // Removing the listeners lets the fragment be released after unbind.
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131296912.setOnClickListener(null);
    view2131296912 = null;

    this.target = null;
  }
}
