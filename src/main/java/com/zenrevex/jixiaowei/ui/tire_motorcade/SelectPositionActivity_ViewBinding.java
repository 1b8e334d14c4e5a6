/*
 * Binds the title bar and list fields of SelectPositionActivity and sends clicks on tv_right to
 * add through a debouncing listener; unbind nulls the fields, detaches that listener and throws if
 * it is called twice.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.TitleBar;

public class SelectPositionActivity_ViewBinding<T extends SelectPositionActivity> implements Unbinder {
  protected T target;

  private View viewRight;

  public SelectPositionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.wTitle = finder.findRequiredViewAsType(source, R.id.wTitle, "field 'wTitle'", TitleBar.class);
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // tv_right has no field of its own, so only the view reference is kept for unbind.
    view = finder.findRequiredView(source, R.id.tv_right, "method 'add'");
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wTitle = null;
    target.rvList = null;

    viewRight.setOnClickListener(null);
    viewRight = null;

    this.target = null;
  }
}
