/*
 * Looks up PromotionAnalyseActivity's title bar and list in the source and stores them in its
 * fields, throwing if either is missing or has the wrong type. unbind clears both fields and the
 * target, and a repeated unbind throws IllegalStateException.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.TitleBar;

public class PromotionAnalyseActivity_ViewBinding<T extends PromotionAnalyseActivity> implements Unbinder {
  protected T target;

  public PromotionAnalyseActivity_ViewBinding(T target, Finder finder, Object source) {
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
