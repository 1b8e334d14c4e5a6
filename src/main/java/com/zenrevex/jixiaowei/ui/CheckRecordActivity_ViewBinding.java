/*
 * Fills the activity's title bar and list fields from the source view, each required to exist with
 * the given type. unbind nulls both, and it throws if the bindings were already cleared.
 */
package com.zenrevex.jixiaowei.ui;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.TitleBar;

public class CheckRecordActivity_ViewBinding<T extends CheckRecordActivity> implements Unbinder {
  protected T target;

  public CheckRecordActivity_ViewBinding(T target, Finder finder, Object source) {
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
