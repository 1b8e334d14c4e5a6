/*
 * Wires AddTireRepairActivity's views to its fields and sends clicks on the customer, consumables,
 * date and confirm views to selectCustomer, selectConsumables, selectDate and admit. Three of the
 * clickable views double as fields: each is found once with findRequiredView and cast to TextView.
 * tv_sure is only a click source. unbind nulls the fields, detaches all four listeners and may run
 * only once.
 */
package com.zenrevex.jixiaowei.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.NumberDecimalText;

public class AddTireRepairActivity_ViewBinding<T extends AddTireRepairActivity> implements Unbinder {
  protected T target;

  /**
   * These four hold the views that received listeners, so unbind can detach them even after
   * target's fields are nulled.
   */
  private View cusView;

  private View consumablesView;

  private View dateView;

  private View sureView;

  public AddTireRepairActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error for a missing tv_cus
    // reports both uses.
    view = finder.findRequiredView(source, R.id.tv_cus, "field 'tvCus' and method 'selectCustomer'");
    target.tvCus = finder.castView(view, R.id.tv_cus, "field 'tvCus'", TextView.class);
    cusView = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap opens the
    // customer picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCustomer();
      }
    });
    // NumberDecimalText is the declared type for the fee and income fields, so the views at these
    // ids must be of that class or the lookup fails.
    target.tvFee = finder.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", NumberDecimalText.class);
    target.tvRealIncome = finder.findRequiredViewAsType(source, R.id.tv_real_income, "field 'tvRealIncome'", NumberDecimalText.class);
    target.rgPayType = finder.findRequiredViewAsType(source, R.id.rg_pay_type, "field 'rgPayType'", RadioGroup.class);
    view = finder.findRequiredView(source, R.id.tv_consumables, "field 'tvConsumables' and method 'selectConsumables'");
    target.tvConsumables = finder.castView(view, R.id.tv_consumables, "field 'tvConsumables'", TextView.class);
    consumablesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectConsumables();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'selectDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate();
      }
    });
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'admit'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.admit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails on a second call, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCus = null;
    target.tvFee = null;
    target.tvRealIncome = null;
    target.rgPayType = null;
    target.tvConsumables = null;
    target.tvDate = null;
    target.tvRemark = null;

    // Listeners are detached so the views stop holding the anonymous classes that reference
    // target.
    cusView.setOnClickListener(null);
    cusView = null;
    consumablesView.setOnClickListener(null);
    consumablesView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    sureView.setOnClickListener(null);
    sureView = null;

    this.target = null;
  }
}
