/*
 * Fills OffGoodsActivity's title bar and list fields from the source, and throws if a required
 * view is missing or has the wrong type. unbind nulls both fields and the target, so a second
 * unbind throws IllegalStateException.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.TitleBar;

public class OffGoodsActivity_ViewBinding<T extends OffGoodsActivity> implements Unbinder {
  protected T target;

  public OffGoodsActivity_ViewBinding(T target, Finder finder, Object source) {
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
