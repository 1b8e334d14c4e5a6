/*
 * Fills MineCouponActivity's pager and tab fields from source, and throws if either id is missing
 * or has the wrong type. unbind nulls both fields and the target, and a second unbind throws. No
 * click listeners are attached, so there is nothing else to release.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MineCouponActivity_ViewBinding<T extends MineCouponActivity> implements Unbinder {
  protected T target;

  public MineCouponActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewpager'", ViewPager.class);
    target.viewPagerTab = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'viewPagerTab'", SmartTabLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewpager = null;
    target.viewPagerTab = null;

    this.target = null;
  }
}
