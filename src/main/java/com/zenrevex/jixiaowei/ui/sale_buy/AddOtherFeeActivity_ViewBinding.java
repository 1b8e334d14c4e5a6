/*
 * Looks up each view that AddOtherFeeActivity uses through the Finder and writes it into the
 * activity's package-visible fields. It also attaches click listeners that call selectCustomer,
 * selectDate and admit. The three clickable views are kept here so unbind can detach their
 * listeners. unbind then nulls every bound field and its own target, so a second unbind throws
 * IllegalStateException.
 */
package com.zenrevex.jixiaowei.ui.sale_buy;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class AddOtherFeeActivity_ViewBinding<T extends AddOtherFeeActivity> implements Unbinder {
  /**
   * Becomes null after unbind; that null is how a repeated unbind is detected.
   */
  protected T target;

  private View tvCusView;

  private View tvDateView;

  private View tvSureView;

  public AddOtherFeeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    View view;
    // The lookup fails if the id is missing from the layout. The raw View is kept so the same view
    // is both cast into the field and given the listener.
    view = finder.findRequiredView(source, R.id.tv_cus, "field 'tvCus' and method 'selectCustomer'");
    target.tvCus = finder.castView(view, R.id.tv_cus, "field 'tvCus'", TextView.class);
    tvCusView = view;
    // ButterKnife's debouncing listener ignores a second click in quick succession, so a double
    // tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCustomer();
      }
    });
    target.tvTotalFee = finder.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvTotalFee'", TextView.class);
    target.tvRealFee = finder.findRequiredViewAsType(source, R.id.tv_gathering_fee, "field 'tvRealFee'", EditText.class);
    target.rgPayType = finder.findRequiredViewAsType(source, R.id.rg_pay_type, "field 'rgPayType'", RadioGroup.class);
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'selectDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate();
      }
    });
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
    // tv_sure has no field on the activity; only its listener and this reference are kept.
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'admit'");
    tvSureView = view;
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
    // Guards against a second unbind, which would otherwise dereference views already nulled
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvCus = null;
    target.tvTotalFee = null;
    target.tvRealFee = null;
    target.rgPayType = null;
    target.tvDate = null;
    target.tvRemark = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // the anonymous classes.
    tvCusView.setOnClickListener(null);
    tvCusView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;

    this.target = null;
  }
}
