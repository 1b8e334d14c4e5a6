/*
 * Connects each clickable view in MainAddActivity's layout to its @OnClick method and releases
 * those links on unbind. The constructor looks up every view by id, keeps it in a field, and gives
 * it a debouncing listener that calls the matching target method. unbind walks the same fields to
 * clear the listeners and references. It must run after the constructor and only once.
 */
package com.zenrevex.jixiaowei.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class MainAddActivity_ViewBinding<T extends MainAddActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared last in unbind; a null value means the bindings have been
   * released.
   */
  protected T target;

  /**
   * Each view field holds one bound view so unbind can remove its listener. view2131297054 is
   * tv_tire_repair, and the other fields follow the constructor's order.
   */
  private View view2131297054;

  private View view2131296932;

  private View view2131296883;

  private View view2131297005;

  private View view2131296990;

  private View view2131297037;

  private View view2131297050;

  private View view2131296483;

  public MainAddActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, using the description text in its
    // message. So all eight of these views must exist.
    view = finder.findRequiredView(source, R.id.tv_tire_repair, "method 'tireRepair'");
    view2131297054 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one is released, so
    // a quick double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tireRepair();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_income, "method 'income'");
    view2131296932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.income();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cost, "method 'cost'");
    view2131296883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cost();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sale, "method 'sale'");
    view2131297005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sale();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_purchase, "method 'purchase'");
    view2131296990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchase();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_three_tire, "method 'threeTire'");
    view2131297037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.threeTire();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tire_number, "method 'tireNumber'");
    view2131297050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tireNumber();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cancel, "method 'cancel'");
    view2131296483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here before any field is touched, because target was cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing the listeners and nulling the fields lets the views, and the activity their
    // listeners call into, be freed.
    view2131297054.setOnClickListener(null);
    view2131297054 = null;
    view2131296932.setOnClickListener(null);
    view2131296932 = null;
    view2131296883.setOnClickListener(null);
    view2131296883 = null;
    view2131297005.setOnClickListener(null);
    view2131297005 = null;
    view2131296990.setOnClickListener(null);
    view2131296990 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
    view2131297050.setOnClickListener(null);
    view2131297050 = null;
    view2131296483.setOnClickListener(null);
    view2131296483 = null;

    this.target = null;
  }
}
