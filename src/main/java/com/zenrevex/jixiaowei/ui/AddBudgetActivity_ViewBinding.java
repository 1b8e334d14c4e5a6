/*
 * Connects an AddBudgetActivity's view fields and click handlers to views found in a source
 * through a Finder, and later disconnects them. The constructor looks up each required view by
 * resource ID, casts it to the field's type and stores it in the target. Four clickable views also
 * get a debouncing listener that forwards to a target method, and these views are kept in private
 * fields so unbind can detach the listeners. unbind is meant to run once after construction: it
 * nulls the target's fields, clears the listeners and drops the target.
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
import com.zenrevex.jixiaowei.widget.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AddBudgetActivity_ViewBinding<T extends AddBudgetActivity> implements Unbinder {
  protected T target;

  private View view2131296888;

  private View view2131296894;

  private View view2131297003;

  private View view2131297034;

  public AddBudgetActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.wTitle = finder.findRequiredViewAsType(source, R.id.wTitle, "field 'wTitle'", TitleBar.class);
    target.tvTypeLeft = finder.findRequiredViewAsType(source, R.id.tv_type_left, "field 'tvTypeLeft'", TextView.class);
    target.mFlowLayout = finder.findRequiredViewAsType(source, R.id.flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.tvCusLeft = finder.findRequiredViewAsType(source, R.id.tv_cus_left, "field 'tvCusLeft'", TextView.class);
    // tvCus is both a bound field and a click source, so the view is fetched untyped first, then
    // cast for the field, and the raw view is kept for removing its listener later.
    view = finder.findRequiredView(source, R.id.tv_cus, "field 'tvCus' and method 'selectCustomer'");
    target.tvCus = finder.castView(view, R.id.tv_cus, "field 'tvCus'", TextView.class);
    view2131296888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCustomer();
      }
    });
    target.tvFee = finder.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", EditText.class);
    target.tvPayTypeLeft = finder.findRequiredViewAsType(source, R.id.tv_pay_type_left, "field 'tvPayTypeLeft'", TextView.class);
    target.rgPayType = finder.findRequiredViewAsType(source, R.id.rg_pay_type, "field 'rgPayType'", RadioGroup.class);
    target.tvTimeLeft = finder.findRequiredViewAsType(source, R.id.tv_time_left, "field 'tvTimeLeft'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'selectDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view2131296894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate();
      }
    });
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
    // The delete and admit views only carry listeners; no field of the target receives them.
    view = finder.findRequiredView(source, R.id.tv_right, "method 'delete'");
    view2131297003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'admit'");
    view2131297034 = view;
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
    // Any call after the first unbind fails here, because the first call sets target to null at
    // its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wTitle = null;
    target.tvTypeLeft = null;
    target.mFlowLayout = null;
    target.tvCusLeft = null;
    target.tvCus = null;
    target.tvFee = null;
    target.tvPayTypeLeft = null;
    target.rgPayType = null;
    target.tvTimeLeft = null;
    target.tvDate = null;
    target.tvRemark = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the target.
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
    view2131296894.setOnClickListener(null);
    view2131296894 = null;
    view2131297003.setOnClickListener(null);
    view2131297003 = null;
    view2131297034.setOnClickListener(null);
    view2131297034 = null;

    this.target = null;
  }
}
