/*
 * Fills the activity's title bar, ViewPager and SmartTabLayout fields from the source by id, and
 * throws if any required view is missing or has the wrong type. unbind sets all three fields and
 * the stored target to null. Calling it again after that throws IllegalStateException instead of
 * clearing twice.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.TitleBar;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class PromotionAnalyseDetailActivity_ViewBinding<T extends PromotionAnalyseDetailActivity> implements Unbinder {
  protected T target;

  public PromotionAnalyseDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.wTitle = finder.findRequiredViewAsType(source, R.id.wTitle, "field 'wTitle'", TitleBar.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewpager'", ViewPager.class);
    target.viewPagerTab = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'viewPagerTab'", SmartTabLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wTitle = null;
    target.viewpager = null;
    target.viewPagerTab = null;

    this.target = null;
  }
}
