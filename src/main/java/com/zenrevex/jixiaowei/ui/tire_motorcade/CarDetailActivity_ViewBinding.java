/*
 * Wires CarDetailActivity to its layout. It finds each bound view by id in the source and stores
 * it in the matching field of the target. It then attaches debounced click listeners to ll_note
 * and tv_right, and both forward to onViewClicked. unbind undoes this: it nulls the fields,
 * detaches both listeners and drops the target, so a second unbind throws.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class CarDetailActivity_ViewBinding<T extends CarDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the ll_note view so unbind can detach its listener.
   */
  private View view2131296540;

  /**
   * Keeps the tv_right view for the same reason.
   */
  private View view2131297003;

  public CarDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // field name appears in that error.
    target.tvCarNumber = finder.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvCarHaulDistance = finder.findRequiredViewAsType(source, R.id.tv_car_haul_distance, "field 'tvCarHaulDistance'", TextView.class);
    target.tvLastMileage = finder.findRequiredViewAsType(source, R.id.tv_last_mileage, "field 'tvLastMileage'", TextView.class);
    target.tvCarLoad = finder.findRequiredViewAsType(source, R.id.tv_car_load, "field 'tvCarLoad'", TextView.class);
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rvHistory = finder.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.tvNote = finder.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_note, "method 'onViewClicked'");
    view2131296540 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    view2131297003 = view;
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
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCarNumber = null;
    target.tvCarHaulDistance = null;
    target.tvLastMileage = null;
    target.tvCarLoad = null;
    target.rvList = null;
    target.rvHistory = null;
    target.tvNote = null;

    // Each listener is removed before its view reference is dropped.
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131297003.setOnClickListener(null);
    view2131297003 = null;

    this.target = null;
  }
}
