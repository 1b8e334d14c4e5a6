/*
 * Builds on the base list binding, which binds the shared views, and adds the scan icon.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.widget.ImageView;

import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class CarListActivity_ViewBinding<T extends CarListActivity> extends BaseCarListActivity_ViewBinding<T> {
  public CarListActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.ivScan = finder.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind clears this.target, so ivScan can still be nulled afterwards.
    T target = this.target;

    super.unbind();

    target.ivScan = null;
  }
}
