/*
 * Connects ConsumableOrderListActivity to its layout. The constructor finds each required view,
 * fills the four view fields, and wires four clickable views to selectIncome, selectCost, search
 * and back. Each clickable view is also held in a private field so that unbind can remove its
 * listener. unbind then nulls the activity's fields and its own target.
 */
package com.zenrevex.jixiaowei.ui.consumables;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.NoScrollViewPager;

public class ConsumableOrderListActivity_ViewBinding<T extends ConsumableOrderListActivity> implements Unbinder {
  protected T target;

  private View view2131296641;

  private View view2131296636;

  private View view2131296500;

  private View view2131296481;

  public ConsumableOrderListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Both tab buttons are fields and click targets, so each is found once as a View, cast for its
    // field, and kept for unbind.
    view2131296641 = finder.findRequiredView(source, R.id.rb_income, "field 'rbIncome' and method 'selectIncome'");
    target.rbIncome = finder.castView(view2131296641, R.id.rb_income, "field 'rbIncome'", TextView.class);
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled.
    view2131296641.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectIncome();
      }
    });
    view2131296636 = finder.findRequiredView(source, R.id.rb_cost, "field 'rbCost' and method 'selectCost'");
    target.rbCost = finder.castView(view2131296636, R.id.rb_cost, "field 'rbCost'", TextView.class);
    view2131296636.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCost();
      }
    });
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.llNote = finder.findRequiredViewAsType(source, R.id.ll_note, "field 'llNote'", LinearLayout.class);
    view2131296500 = finder.findRequiredView(source, R.id.iv_right, "method 'search'");
    view2131296500.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view2131296481 = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131296481.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbIncome = null;
    target.rbCost = null;
    target.viewPager = null;
    target.llNote = null;

    // Detaching the listeners releases callbacks that reference the activity.
    view2131296641.setOnClickListener(null);
    view2131296641 = null;
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131296481.setOnClickListener(null);
    view2131296481 = null;

    this.target = null;
  }
}
