/*
 * Fills the title bar, pager and tab layout fields of MyJoinActivity, and clears them again in
 * unbind.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.TitleBar;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MyJoinActivity_ViewBinding<T extends MyJoinActivity> implements Unbinder {
  protected T target;

  public MyJoinActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Binding fails if any of these ids is absent from the layout or has another type.
    target.wTitle = finder.findRequiredViewAsType(source, R.id.wTitle, "field 'wTitle'", TitleBar.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewpager'", ViewPager.class);
    target.viewPagerTab = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'viewPagerTab'", SmartTabLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Nulling target at the end makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wTitle = null;
    target.viewpager = null;
    target.viewPagerTab = null;

    this.target = null;
  }
}
