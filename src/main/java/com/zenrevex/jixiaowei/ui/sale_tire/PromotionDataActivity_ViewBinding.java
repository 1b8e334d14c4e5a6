/*
 * Binds a PromotionDataActivity's name and time TextViews and its RecyclerView into target fields,
 * with no click handling. Unbind clears the three fields and then the target, and throws if the
 * binding was already cleared.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class PromotionDataActivity_ViewBinding<T extends PromotionDataActivity> implements Unbinder {
  protected T target;

  public PromotionDataActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Lookups run in this order, so if tv_name is absent the finder throws before tv_time or
    // rv_list is tried, and no field is left half-typed.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvTime = null;
    target.rvList = null;

    this.target = null;
  }
}
