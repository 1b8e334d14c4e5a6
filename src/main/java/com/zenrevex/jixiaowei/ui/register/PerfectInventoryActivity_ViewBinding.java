/*
 * Attaches debounced click listeners to tv_add_inventory and tv_next that call addInvertory and
 * next on target. Each view is kept so unbind can remove its listener. No target fields are
 * assigned because the activity declares no bound views.
 */
package com.zenrevex.jixiaowei.ui.register;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class PerfectInventoryActivity_ViewBinding<T extends PerfectInventoryActivity> implements Unbinder {
  protected T target;

  private View view2131296835;

  private View view2131296961;

  public PerfectInventoryActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_add_inventory, "method 'addInvertory'");
    view2131296835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addInvertory();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next, "method 'next'");
    view2131296961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null once unbind has run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Both listeners are removed before target is dropped, so neither view still references the
    // activity.
    view2131296835.setOnClickListener(null);
    view2131296835 = null;
    view2131296961.setOnClickListener(null);
    view2131296961 = null;

    this.target = null;
  }
}
