/*
 * Wires the views and click handlers of ConsumablesListActivity. The constructor looks up three
 * required views and stores them into the target's fields, then attaches debounced click listeners
 * to the tv_right and tv_sure views, which call the target's add and sure methods. unbind reverses
 * all of this: it nulls the fields, detaches both listeners and drops the target, and it may be
 * called only once.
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

public class ConsumablesListActivity_ViewBinding<T extends ConsumablesListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the tv_right listener, which holds a reference to the target.
   */
  private View view2131297003;

  private View view2131297034;

  public ConsumablesListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.wTitle = finder.findRequiredViewAsType(source, R.id.wTitle, "field 'wTitle'", TitleBar.class);
    target.tvTotal = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_right, "method 'add'");
    view2131297003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'sure'");
    view2131297034 = view;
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
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wTitle = null;
    target.tvTotal = null;
    target.rvList = null;

    view2131297003.setOnClickListener(null);
    view2131297003 = null;
    view2131297034.setOnClickListener(null);
    view2131297034 = null;

    this.target = null;
  }
}
