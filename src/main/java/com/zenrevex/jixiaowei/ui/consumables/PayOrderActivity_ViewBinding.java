/*
 * Binds the views of a pay-order screen to fields of a PayOrderActivity and sends clicks on the
 * address area and the pay-confirm view to its selectAddress and pay methods. The constructor
 * looks up each required view by id and fills the target's fields, so it must run before those
 * fields are read. unbind reverses every step and may run only once.
 */
package com.zenrevex.jixiaowei.ui.consumables;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class PayOrderActivity_ViewBinding<T extends PayOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the address click listener. The target's llAddress field is the
   * same view, cast to FrameLayout.
   */
  private View llAddressView;

  private View tvPaySureView;

  public PayOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    View view;
    // One lookup serves both the llAddress field and the selectAddress click, and the description
    // names both uses for the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'selectAddress'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'", FrameLayout.class);
    llAddressView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens address selection
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAddress();
      }
    });
    target.tvSelectAddr = finder.findRequiredViewAsType(source, R.id.tv_select_addr, "field 'tvSelectAddr'", TextView.class);
    target.tvContacts = finder.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddr = finder.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.tvTotal = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.rgPay = finder.findRequiredViewAsType(source, R.id.rg_pay, "field 'rgPay'", RadioGroup.class);
    // The pay-confirm view is held only in tvPaySureView, so unbind can remove its listener.
    view = finder.findRequiredView(source, R.id.tv_pay_sure, "method 'pay'");
    tvPaySureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvList = null;
    target.llAddress = null;
    target.tvSelectAddr = null;
    target.tvContacts = null;
    target.tvPhone = null;
    target.tvAddr = null;
    target.tvTotal = null;
    target.rgPay = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the views no
    // longer reach the activity through them.
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    tvPaySureView.setOnClickListener(null);
    tvPaySureView = null;

    this.target = null;
  }
}
