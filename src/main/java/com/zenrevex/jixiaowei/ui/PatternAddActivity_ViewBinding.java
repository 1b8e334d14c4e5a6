/*
 * Finds the pattern add screen's views in source, stores the brand and pattern text views on a
 * PatternAddActivity, and sends clicks on the brand, phone and sure views to selectBrand,
 * callPhone and sure. Each clicked view is kept in a private field so unbind can remove its
 * listener after clearing the target's fields. A second unbind throws.
 */
package com.zenrevex.jixiaowei.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class PatternAddActivity_ViewBinding<T extends PatternAddActivity> implements Unbinder {
  protected T target;

  private View view2131296849;

  private View view2131296979;

  private View view2131297034;

  public PatternAddActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // tv_brand is both a field and a click source, so one lookup serves the cast and the listener.
    view = finder.findRequiredView(source, R.id.tv_brand, "field 'tvBrand' and method 'selectBrand'");
    target.tvBrand = finder.castView(view, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    view2131296849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBrand();
      }
    });
    target.tvPattern = finder.findRequiredViewAsType(source, R.id.tv_pattern, "field 'tvPattern'", TextView.class);
    // The phone and sure views are bound only to methods and get no field on the target.
    view = finder.findRequiredView(source, R.id.tv_phone, "method 'callPhone'");
    view2131296979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callPhone();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'sure'");
    view2131297034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call throws before touching the cleared
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBrand = null;
    target.tvPattern = null;

    view2131296849.setOnClickListener(null);
    view2131296849 = null;
    view2131296979.setOnClickListener(null);
    view2131296979 = null;
    view2131297034.setOnClickListener(null);
    view2131297034 = null;

    this.target = null;
  }
}
