/*
 * Binds SaleTireMainActivity's radio group and pager by id and clears both fields on unbind. Each
 * lookup throws if its view is missing or of another type. A second unbind throws because target
 * is nulled at the end of the first.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.NoScrollViewPager;

public class SaleTireMainActivity_ViewBinding<T extends SaleTireMainActivity> implements Unbinder {
  protected T target;

  public SaleTireMainActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.radioGroup = finder.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.mVpContent = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mVpContent'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radioGroup = null;
    target.mVpContent = null;

    this.target = null;
  }
}
