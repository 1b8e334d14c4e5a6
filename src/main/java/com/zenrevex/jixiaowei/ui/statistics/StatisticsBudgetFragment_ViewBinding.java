/*
 * Extends the base binding. The superclass constructor first binds the shared views and click
 * handlers, then this constructor fills the budget fragment's own header, radio and chart fields.
 * unbind clears the base part first and then these fields.
 */
package com.zenrevex.jixiaowei.ui.statistics;

import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.HorizontalBarChartView;
import com.zenrevex.jixiaowei.widget.LineChartView;
import com.zenrevex.jixiaowei.widget.PieChartView;

public class StatisticsBudgetFragment_ViewBinding<T extends StatisticsBudgetFragment> extends 
    BaseStatisticsFragment_ViewBinding<T> {
  public StatisticsBudgetFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tvBrand = finder.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.rgTitle = finder.findRequiredViewAsType(source, R.id.rg_title, "field 'rgTitle'", RadioGroup.class);
    target.rbLeft = finder.findRequiredViewAsType(source, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
    target.rbRight = finder.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RadioButton.class);
    // Because T is the budget fragment, these assignments reach its redeclared fields, not the
    // same-named base-class fields already set by super, so both end up holding the same views.
    target.tvStartTime = finder.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.DividerView = finder.findRequiredView(source, R.id.divider_view, "field 'DividerView'");
    target.tvEndTime = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.rvTime = finder.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    target.goodsPieView = finder.findRequiredViewAsType(source, R.id.incomeView, "field 'goodsPieView'", PieChartView.class);
    target.goodsBarView = finder.findRequiredViewAsType(source, R.id.incomeBarView, "field 'goodsBarView'", HorizontalBarChartView.class);
    target.customerView = finder.findRequiredViewAsType(source, R.id.customerView, "field 'customerView'", HorizontalBarChartView.class);
    target.budgetView = finder.findRequiredViewAsType(source, R.id.budgetView, "field 'budgetView'", LineChartView.class);
    target.tvBudgetName = finder.findRequiredViewAsType(source, R.id.tv_budget_name, "field 'tvBudgetName'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind because that call nulls this.target. If the
    // binding was already cleared, super.unbind throws before any field here is touched.
    T target = this.target;

    super.unbind();

    // Only fields are nulled here; this binding adds no click listeners, and the base unbind
    // detached those it set.
    target.tvBrand = null;
    target.rgTitle = null;
    target.rbLeft = null;
    target.rbRight = null;
    target.tvStartTime = null;
    target.DividerView = null;
    target.tvEndTime = null;
    target.rvTime = null;
    target.goodsPieView = null;
    target.goodsBarView = null;
    target.customerView = null;
    target.budgetView = null;
    target.tvBudgetName = null;
  }
}
