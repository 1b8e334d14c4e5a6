/*
 * Looks up the activity's views, stores the two tabs and the pager in its fields, and attaches
 * click listeners that forward to its tab, back, search and note methods. Each clicked view is
 * also kept in a private field so that unbind can detach its listener. unbind then nulls the
 * activity's fields, and it can run only once because a second call throws.
 */
package com.zenrevex.jixiaowei.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.NoScrollViewPager;

public class BudgetActivity_ViewBinding<T extends BudgetActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  protected T target;

  private View rbIncomeView;

  private View rbCostView;

  private View ivBackView;

  private View ivRightView;

  private View llNoteView;

  public BudgetActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup: ButterKnife's finder throws if the layout lacks this id, and it uses the
    // description text in the message.
    view = finder.findRequiredView(source, R.id.rb_income, "field 'rbIncome' and method 'selectIncome'");
    target.rbIncome = finder.castView(view, R.id.rb_income, "field 'rbIncome'", TextView.class);
    rbIncomeView = view;
    // A DebouncingOnClickListener drops further clicks on any such listener until the next
    // main-thread frame, so a quick double tap runs selectIncome once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectIncome();
      }
    });
    view = finder.findRequiredView(source, R.id.rb_cost, "field 'rbCost' and method 'selectCost'");
    target.rbCost = finder.castView(view, R.id.rb_cost, "field 'rbCost'", TextView.class);
    rbCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCost();
      }
    });
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right, "method 'search'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_note, "method 'note'");
    llNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.note();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field to a local so that the null check and the clearing below work on one
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbIncome = null;
    target.rbCost = null;
    target.viewPager = null;

    // The anonymous listeners hold the target, so clearing them drops the views' reference to the
    // activity.
    rbIncomeView.setOnClickListener(null);
    rbIncomeView = null;
    rbCostView.setOnClickListener(null);
    rbCostView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    llNoteView.setOnClickListener(null);
    llNoteView = null;

    this.target = null;
  }
}
