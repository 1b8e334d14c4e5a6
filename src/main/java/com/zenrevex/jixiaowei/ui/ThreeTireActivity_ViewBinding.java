/*
 * Wires the views of ThreeTireActivity's layout into its fields and click methods, and undoes that
 * wiring on unbind. The constructor looks up each view by id through the Finder. It keeps the
 * views that have handlers in private fields and attaches debounced listeners that call back into
 * the target. unbind must run at most once, after construction, because it nulls the target and
 * then each kept view's listener.
 */
package com.zenrevex.jixiaowei.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.NoScrollViewPager;

public class ThreeTireActivity_ViewBinding<T extends ThreeTireActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the rb_income view only so unbind can remove its click listener; the other four private
   * view fields follow the same pattern.
   */
  private View view2131296641;

  private View view2131296636;

  private View view2131296481;

  private View view2131296500;

  private View view2131296540;

  public ThreeTireActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the id is absent, and the quoted text names what needed
    // the view. The same view serves as both the rbIncome field and the selectIncome click source.
    view = finder.findRequiredView(source, R.id.rb_income, "field 'rbIncome' and method 'selectIncome'");
    target.rbIncome = finder.castView(view, R.id.rb_income, "field 'rbIncome'", TextView.class);
    view2131296641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectIncome();
      }
    });
    view = finder.findRequiredView(source, R.id.rb_cost, "field 'rbCost' and method 'selectCost'");
    target.rbCost = finder.castView(view, R.id.rb_cost, "field 'rbCost'", TextView.class);
    view2131296636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCost();
      }
    });
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131296481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right, "method 'search'");
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_note, "method 'note'");
    view2131296540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.note();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, so the binding cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbIncome = null;
    target.rbCost = null;
    target.viewPager = null;

    // Removing each listener drops the anonymous listener's captured reference to the target.
    view2131296641.setOnClickListener(null);
    view2131296641 = null;
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131296540.setOnClickListener(null);
    view2131296540 = null;

    this.target = null;
  }
}
