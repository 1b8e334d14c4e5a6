/*
 * Wires a BaseStatisticsFragment's start, end, divider and grid views and its three click handlers
 * from the inflated source, and undoes all of it in unbind. Each handler is wrapped in a
 * debouncing listener, so rapid repeated taps fire it once. Its view is kept in a private field so
 * unbind can detach the listener later.
 */
package com.zenrevex.jixiaowei.ui.statistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class BaseStatisticsFragment_ViewBinding<T extends BaseStatisticsFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  protected T target;

  private View view2131297026;

  private View view2131296912;

  private View view2131296481;

  public BaseStatisticsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the start-time view is absent; the same view both fills
    // tvStartTime and carries the selectStartDate click.
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'selectStartDate'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view2131297026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStartDate();
      }
    });
    target.DividerView = finder.findRequiredView(source, R.id.divider_view, "field 'DividerView'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'selectEndDate'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view2131296912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectEndDate();
      }
    });
    target.rvTime = finder.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131296481 = view;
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
    // A second unbind fails here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvStartTime = null;
    target.DividerView = null;
    target.tvEndTime = null;
    target.rvTime = null;

    // Listeners are removed before the fields are dropped so the views no longer reference the
    // fragment.
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131296912.setOnClickListener(null);
    view2131296912 = null;
    view2131296481.setOnClickListener(null);
    view2131296481 = null;

    this.target = null;
  }
}
