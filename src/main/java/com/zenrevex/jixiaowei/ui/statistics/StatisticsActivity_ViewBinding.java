/*
 * Fills the activity's pager and tab strip fields from the source, failing if either view is
 * missing or of the wrong type, and clears them in unbind.
 */
package com.zenrevex.jixiaowei.ui.statistics;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class StatisticsActivity_ViewBinding<T extends StatisticsActivity> implements Unbinder {
  protected T target;

  public StatisticsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewpager'", ViewPager.class);
    target.viewPagerTab = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'viewPagerTab'", SmartTabLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than running on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewpager = null;
    target.viewPagerTab = null;

    this.target = null;
  }
}
