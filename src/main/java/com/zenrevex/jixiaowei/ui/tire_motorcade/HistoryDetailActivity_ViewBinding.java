/*
 * Binds HistoryDetailActivity's title bar and list by id into the target's fields. It has no click
 * bindings. unbind nulls both fields and then the target, so a second call throws
 * IllegalStateException.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.TitleBar;

public class HistoryDetailActivity_ViewBinding<T extends HistoryDetailActivity> implements Unbinder {
  protected T target;

  public HistoryDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.wTitle = finder.findRequiredViewAsType(source, R.id.wTitle, "field 'wTitle'", TitleBar.class);
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wTitle = null;
    target.rvList = null;

    this.target = null;
  }
}
