/*
 * Fills a MyJoinFragment's rvList with the rv_list view, which must be present and be a
 * RecyclerView or the lookup throws; unbind undoes this and then forgets the fragment.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class MyJoinFragment_ViewBinding<T extends MyJoinFragment> implements Unbinder {
  protected T target;

  public MyJoinFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on any call after the first, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvList = null;

    this.target = null;
  }
}
