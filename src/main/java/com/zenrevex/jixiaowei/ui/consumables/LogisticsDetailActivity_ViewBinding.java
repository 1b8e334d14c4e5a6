/*
 * Finds the four required views of LogisticsDetailActivity and stores them in its fields, checking
 * each view's type. unbind clears those fields and then the target, so a second call throws. No
 * click listeners are attached, so none need removing.
 */
package com.zenrevex.jixiaowei.ui.consumables;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class LogisticsDetailActivity_ViewBinding<T extends com.zenrevex.jixiaowei.ui.consumables.LogisticsDetailActivity> implements Unbinder {
  protected T target;

  public LogisticsDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivLogisticsPic = finder.findRequiredViewAsType(source, R.id.iv_logistics_pic, "field 'ivLogisticsPic'", ImageView.class);
    target.tvLogisticsName = finder.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
    target.tvLogisticsNo = finder.findRequiredViewAsType(source, R.id.tv_logistics_no, "field 'tvLogisticsNo'", TextView.class);
    target.rvLogisticsDetail = finder.findRequiredViewAsType(source, R.id.rv_logistics_detail, "field 'rvLogisticsDetail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null target set at the end of the first unbind is what makes a repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLogisticsPic = null;
    target.tvLogisticsName = null;
    target.tvLogisticsNo = null;
    target.rvLogisticsDetail = null;

    this.target = null;
  }
}
