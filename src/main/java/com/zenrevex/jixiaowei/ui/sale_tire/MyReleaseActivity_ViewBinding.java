/*
 * Binds the pager and tab layout fields of MyReleaseActivity, and nulls them in unbind.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MyReleaseActivity_ViewBinding<T extends MyReleaseActivity> implements Unbinder {
  protected T target;

  public MyReleaseActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fails at bind time if either id is missing or has another view type.
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewpager'", ViewPager.class);
    target.viewPagerTab = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'viewPagerTab'", SmartTabLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind clears target, so any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewpager = null;
    target.viewPagerTab = null;

    this.target = null;
  }
}
