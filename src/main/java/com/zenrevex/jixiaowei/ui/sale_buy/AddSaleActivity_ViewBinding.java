/*
 * Finds every view that AddSaleActivity uses through the Finder and assigns it to the activity's
 * package-visible fields. For the customer, date, other-fee and confirm views it attaches click
 * listeners that forward to selectCustomer, selectDate, selectOtherFee and admit. Those four views
 * are remembered so unbind can remove their listeners. unbind nulls the fourteen bound fields and
 * the target, so any later unbind throws IllegalStateException.
 */
package com.zenrevex.jixiaowei.ui.sale_buy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.TitleBar;

public class AddSaleActivity_ViewBinding<T extends AddSaleActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  private View tvCusView;

  private View tvSaleDateView;

  private View tvOtherFeeView;

  private View tvSureView;

  public AddSaleActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each findRequiredViewAsType call fails if the id is missing or the view is not of the given
    // class, so a layout mismatch shows up at bind time.
    target.wTitle = finder.findRequiredViewAsType(source, R.id.wTitle, "field 'wTitle'", TitleBar.class);
    target.llForm = finder.findRequiredViewAsType(source, R.id.ll_form, "field 'llForm'", LinearLayout.class);
    View view;
    // The view serves as both a field and a click target, so it is found once, cast into tvCus and
    // also used for the listener.
    view = finder.findRequiredView(source, R.id.tv_cus, "field 'tvCus' and method 'selectCustomer'");
    target.tvCus = finder.castView(view, R.id.tv_cus, "field 'tvCus'", TextView.class);
    tvCusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCustomer();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sale_date, "field 'tvSaleDate' and method 'selectDate'");
    target.tvSaleDate = finder.castView(view, R.id.tv_sale_date, "field 'tvSaleDate'", TextView.class);
    tvSaleDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate();
      }
    });
    target.rvGoods = finder.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvTotalCount = finder.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvTotalPrice = finder.findRequiredViewAsType(source, R.id.tv_all_fee, "field 'tvTotalPrice'", TextView.class);
    target.tvGatheringFee = finder.findRequiredViewAsType(source, R.id.tv_gathering_fee, "field 'tvGatheringFee'", EditText.class);
    target.rgPayType = finder.findRequiredViewAsType(source, R.id.rg_pay_type, "field 'rgPayType'", RadioGroup.class);
    // The other-fee view likewise fills the tvOtherFee field and opens the fee list through
    // selectOtherFee.
    view = finder.findRequiredView(source, R.id.tv_other_fee, "field 'tvOtherFee' and method 'selectOtherFee'");
    target.tvOtherFee = finder.castView(view, R.id.tv_other_fee, "field 'tvOtherFee'", TextView.class);
    tvOtherFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectOtherFee();
      }
    });
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
    target.tvDateName = finder.findRequiredViewAsType(source, R.id.tv_date_name, "field 'tvDateName'", TextView.class);
    target.tvFeeName = finder.findRequiredViewAsType(source, R.id.tv_fee_name, "field 'tvFeeName'", TextView.class);
    target.tvTypeName = finder.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    // The confirm view has no field on the activity, only this listener and the tvSureView
    // reference.
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'admit'");
    tvSureView = view;
    // The debouncing listener drops a rapid second tap, so one tap on confirm leads to a single
    // admit call.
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
    // Calling unbind twice fails here instead of on the already-nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wTitle = null;
    target.llForm = null;
    target.tvCus = null;
    target.tvSaleDate = null;
    target.rvGoods = null;
    target.tvTotalCount = null;
    target.tvTotalPrice = null;
    target.tvGatheringFee = null;
    target.rgPayType = null;
    target.tvOtherFee = null;
    target.tvRemark = null;
    target.tvDateName = null;
    target.tvFeeName = null;
    target.tvTypeName = null;

    // Detaching each listener releases the anonymous classes that reference the target activity.
    tvCusView.setOnClickListener(null);
    tvCusView = null;
    tvSaleDateView.setOnClickListener(null);
    tvSaleDateView = null;
    tvOtherFeeView.setOnClickListener(null);
    tvOtherFeeView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;

    this.target = null;
  }
}
