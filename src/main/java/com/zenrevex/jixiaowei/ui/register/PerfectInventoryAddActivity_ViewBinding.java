/*
 * Looks up the add-inventory screen's views in the source through the Finder, assigns them to the
 * activity's fields, and attaches debounced click listeners that call the activity's handlers.
 * Each view that gets a listener is also kept in a private field, so unbind can detach the
 * listener later. The constructor must run before unbind, and unbind works once: it nulls every
 * activity field, clears every listener and drops the target, and a second call throws
 * IllegalStateException.
 */
package com.zenrevex.jixiaowei.ui.register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.TitleBar;

/**
 * The type bound lets the same binding serve the activity or any subclass of it, and target is
 * held only until unbind.
 */
public class PerfectInventoryAddActivity_ViewBinding<T extends PerfectInventoryAddActivity> implements Unbinder {
  protected T target;

  /**
   * These six fields exist only so unbind can reach the clicked views again, including the two the
   * activity has no field for.
   */
  private View viewTvBrand;

  private View viewTvPattern;

  private View viewTvSpec;

  private View viewIvBack;

  private View viewTvSure;

  private View viewIvShopPic;

  public PerfectInventoryAddActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted text names the member in that error.
    target.wTitle = finder.findRequiredViewAsType(source, R.id.wTitle, "field 'wTitle'", TitleBar.class);
    target.goodsTypeSpinner = finder.findRequiredViewAsType(source, R.id.spinner_goods_type, "field 'goodsTypeSpinner'", Spinner.class);
    target.llTire = finder.findRequiredViewAsType(source, R.id.ll_tire, "field 'llTire'", LinearLayout.class);
    View view;
    // A plain lookup followed by castView lets one view feed both the field and the listener, as
    // the description string names both.
    view = finder.findRequiredView(source, R.id.tv_brand, "field 'tvTireBrand' and method 'selectBrand'");
    target.tvTireBrand = finder.castView(view, R.id.tv_brand, "field 'tvTireBrand'", TextView.class);
    viewTvBrand = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap calls selectBrand once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.selectBrand();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pattern, "field 'tvTirePattern' and method 'selectPattern'");
    target.tvTirePattern = finder.castView(view, R.id.tv_pattern, "field 'tvTirePattern'", TextView.class);
    viewTvPattern = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.selectPattern();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_spec, "field 'tvTireSpec' and method 'selectSpecs'");
    target.tvTireSpec = finder.castView(view, R.id.tv_spec, "field 'tvTireSpec'", TextView.class);
    viewTvSpec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.selectSpecs();
      }
    });
    // From here to tvCount the views need no listener, so only the typed lookup is used and
    // nothing is kept for unbind.
    target.tvTireGrade = finder.findRequiredViewAsType(source, R.id.tv_tire_grade, "field 'tvTireGrade'", EditText.class);
    target.llOtherGoods = finder.findRequiredViewAsType(source, R.id.ll_other_goods, "field 'llOtherGoods'", LinearLayout.class);
    target.tvOtherName = finder.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvOtherName'", EditText.class);
    target.tvOtherBrand = finder.findRequiredViewAsType(source, R.id.tv_goods_brand, "field 'tvOtherBrand'", EditText.class);
    target.tvOtherSpec = finder.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvOtherSpec'", EditText.class);
    target.tvWarningQuantity = finder.findRequiredViewAsType(source, R.id.tv_warning_quantity, "field 'tvWarningQuantity'", EditText.class);
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
    target.ivShopPic = finder.findRequiredViewAsType(source, R.id.iv_shop_pic, "field 'ivShopPic'", ImageView.class);
    target.llInventory = finder.findRequiredViewAsType(source, R.id.ll_inventory, "field 'llInventory'", LinearLayout.class);
    target.tvBuyPrice = finder.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", EditText.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", EditText.class);
    // iv_back and tv_sure have no field in the activity; only their click listeners are bound.
    // iv_shop_pic, bound above as a field, also takes the click listener for selectPic.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'admit'");
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.admit();
      }
    });
    // This finds the same view already stored in ivShopPic; keeping it in viewIvShopPic as well
    // lets unbind clear its listener after the field is nulled.
    view = finder.findRequiredView(source, R.id.iv_shop_pic, "method 'selectPic'");
    viewIvShopPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.selectPic();
      }
    });
  }

  /**
   * Nulls the activity's view fields first and then removes each listener, so no view is left
   * holding an anonymous listener that captures the target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Fails loudly on a repeat call, which would otherwise reach setOnClickListener on view fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wTitle = null;
    target.goodsTypeSpinner = null;
    target.llTire = null;
    target.tvTireBrand = null;
    target.tvTirePattern = null;
    target.tvTireSpec = null;
    target.tvTireGrade = null;
    target.llOtherGoods = null;
    target.tvOtherName = null;
    target.tvOtherBrand = null;
    target.tvOtherSpec = null;
    target.tvWarningQuantity = null;
    target.tvRemark = null;
    target.ivShopPic = null;
    target.llInventory = null;
    target.tvBuyPrice = null;
    target.tvCount = null;

    // Each listener holds the target, so leaving it attached would keep the activity reachable
    // from its views.
    viewTvBrand.setOnClickListener(null);
    viewTvBrand = null;
    viewTvPattern.setOnClickListener(null);
    viewTvPattern = null;
    viewTvSpec.setOnClickListener(null);
    viewTvSpec = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewIvShopPic.setOnClickListener(null);
    viewIvShopPic = null;

    // Clearing target last is what arms the guard above for a repeated call.
    this.target = null;
  }
}
