/*
 * Fills the view fields of ThreeTireAddActivity from its layout and routes clicks to its handler
 * methods, then reverses both in unbind. Views that only fill a field go through
 * findRequiredViewAsType. A view with a click handler is looked up once and cast into its field
 * when it has one. It is also kept in a private field and given a debounced listener. unbind nulls
 * every field and listener and may only be called once.
 */
package com.zenrevex.jixiaowei.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.NumberDecimalText;

public class ThreeTireAddActivity_ViewBinding<T extends ThreeTireAddActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only for unbind; each of the eight private view fields pairs with one listener attached
   * in the constructor.
   */
  private View view2131297033;

  private View view2131297032;

  private View view2131296888;

  private View view2131296891;

  private View view2131297002;

  private View view2131297034;

  private View view2131296534;

  private View view2131296506;

  public ThreeTireAddActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes construction fail here, before any later lookup
    // runs, so every listed view must exist in the layout.
    target.tvTireNO = finder.findRequiredViewAsType(source, R.id.tv_tire_NO, "field 'tvTireNO'", EditText.class);
    target.tvGoodsName = finder.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvTireDepth = finder.findRequiredViewAsType(source, R.id.tv_tire_depth, "field 'tvTireDepth'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_supplier, "field 'tvSupplier' and method 'selectSupplier'");
    target.tvSupplier = finder.castView(view, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    view2131297033 = view;
    // The listener is debounced, so a rapid second tap does not open the supplier picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSupplier();
      }
    });
    // The checkbox and panel fields get no listener here; the activity sets their check handlers
    // itself in initViews.
    target.cbSupplierIsPay = finder.findRequiredViewAsType(source, R.id.cb_supplier_is_pay, "field 'cbSupplierIsPay'", CheckBox.class);
    target.llPaySupplier = finder.findRequiredViewAsType(source, R.id.ll_pay_supplier, "field 'llPaySupplier'", LinearLayout.class);
    target.tvSupPayFee = finder.findRequiredViewAsType(source, R.id.tv_sup_pay_fee, "field 'tvSupPayFee'", NumberDecimalText.class);
    // The three date views share selectDate and pass the clicked view, which is how the activity
    // tells them apart.
    view = finder.findRequiredView(source, R.id.tv_sup_pay_time, "field 'tvSupPayTime' and method 'selectDate'");
    target.tvSupPayTime = finder.castView(view, R.id.tv_sup_pay_time, "field 'tvSupPayTime'", TextView.class);
    view2131297032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate(p0);
      }
    });
    // Customer selection mirrors the supplier pair above: one view is both the tvCus field and the
    // selectCustomer source.
    view = finder.findRequiredView(source, R.id.tv_cus, "field 'tvCus' and method 'selectCustomer'");
    target.tvCus = finder.castView(view, R.id.tv_cus, "field 'tvCus'", TextView.class);
    view2131296888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCustomer();
      }
    });
    target.cbCusIsPay = finder.findRequiredViewAsType(source, R.id.cb_cus_is_pay, "field 'cbCusIsPay'", CheckBox.class);
    target.llPayCus = finder.findRequiredViewAsType(source, R.id.ll_pay_cus, "field 'llPayCus'", LinearLayout.class);
    target.tvCusPayFee = finder.findRequiredViewAsType(source, R.id.tv_cus_pay_fee, "field 'tvCusPayFee'", NumberDecimalText.class);
    view = finder.findRequiredView(source, R.id.tv_cus_pay_time, "field 'tvCusPayTime' and method 'selectDate'");
    target.tvCusPayTime = finder.castView(view, R.id.tv_cus_pay_time, "field 'tvCusPayTime'", TextView.class);
    view2131296891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_return_time, "field 'tvReturnTime' and method 'selectDate'");
    target.tvReturnTime = finder.castView(view, R.id.tv_return_time, "field 'tvReturnTime'", TextView.class);
    view2131297002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate(p0);
      }
    });
    // The profit and picture fields are plain lookups; the activity writes to them from its own
    // callbacks.
    target.tvProfitFee = finder.findRequiredViewAsType(source, R.id.tv_profit_fee, "field 'tvProfitFee'", EditText.class);
    target.ivPic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    // tv_sure, ll_goods_name and iv_select_pic have handlers but no field, so they are found with
    // findRequiredView and never cast.
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'admit'");
    view2131297034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.admit();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_goods_name, "method 'selectGoodsName'");
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectGoodsName();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_select_pic, "method 'selectPic'");
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPic();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing twice throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are nulled first, so the activity no longer holds the views after unbinding.
    target.tvTireNO = null;
    target.tvGoodsName = null;
    target.tvTireDepth = null;
    target.tvSupplier = null;
    target.cbSupplierIsPay = null;
    target.llPaySupplier = null;
    target.tvSupPayFee = null;
    target.tvSupPayTime = null;
    target.tvCus = null;
    target.cbCusIsPay = null;
    target.llPayCus = null;
    target.tvCusPayFee = null;
    target.tvCusPayTime = null;
    target.tvReturnTime = null;
    target.tvProfitFee = null;
    target.ivPic = null;

    // Detaching each listener drops its reference to the target captured by the constructor.
    view2131297033.setOnClickListener(null);
    view2131297033 = null;
    view2131297032.setOnClickListener(null);
    view2131297032 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
    view2131296891.setOnClickListener(null);
    view2131296891 = null;
    view2131297002.setOnClickListener(null);
    view2131297002 = null;
    view2131297034.setOnClickListener(null);
    view2131297034 = null;
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
    view2131296506.setOnClickListener(null);
    view2131296506 = null;

    // Nulling target last marks the binding as cleared for the check above.
    this.target = null;
  }
}
