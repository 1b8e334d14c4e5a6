/*
 * Looks up AccountActivity's annotated views in the source, assigns them to its fields, and routes
 * taps on tv_right and iv_back to manage() and back(). The two clicked views are kept so unbind()
 * can remove their listeners. unbind() clears the target's fields and may run only once, because a
 * second call finds target null and throws.
 */
package com.zenrevex.jixiaowei.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.NoScrollViewPager;

public class AccountActivity_ViewBinding<T extends AccountActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind() can detach the click listener set in the constructor.
   */
  private View view2131296481;

  private View view2131297003;

  public AccountActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The quoted text names the field for the library's error message when the view is missing or
    // of the wrong type.
    target.rgTitle = finder.findRequiredViewAsType(source, R.id.rg_title, "field 'rgTitle'", RadioGroup.class);
    target.rbLeft = finder.findRequiredViewAsType(source, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
    target.rbRight = finder.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RadioButton.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    // tv_right is both a bound field and a click target, so it is found once as a plain View and
    // then cast for the field.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'manage'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297003 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap opens the manage screen
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manage();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131296481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the fields and listeners are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rgTitle = null;
    target.rbLeft = null;
    target.rbRight = null;
    target.viewPager = null;
    target.tvRight = null;

    view2131297003.setOnClickListener(null);
    view2131297003 = null;
    view2131296481.setOnClickListener(null);
    view2131296481 = null;

    this.target = null;
  }
}
