/*
 * Connects the views of an AddGoodsActivity layout to the activity's fields and click methods
 * through ButterKnife's Finder, and later undoes that link. The constructor looks up each required
 * view by id in source and stores it on target. It then attaches debounced listeners that call
 * selectBrand, selectPattern, selectSpecs, admit and selectPic on target. unbind may run only
 * once; after it, the activity's bound fields are null and those five listeners are detached.
 */
package com.zenrevex.jixiaowei.ui;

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

public class AddGoodsActivity_ViewBinding<T extends AddGoodsActivity> implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Views that carry listeners are kept here, apart from target's fields, so unbind can still
   * detach their listeners. The tv_sure view has no target field at all.
   */
  private View tvTireBrandView;

  private View tvTirePatternView;

  private View tvTireSpecView;

  private View sureView;

  private View selectPicView;

  /**
   * Each findRequired call fails with an error that quotes its description text if the id is
   * absent from source, so every id listed must exist in the layout. A view found with
   * findRequiredView and then passed to castView serves as both a field and a click source.
   */
  public AddGoodsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.goodsTypeSpinner = finder.findRequiredViewAsType(source, R.id.spinner_goods_type, "field 'goodsTypeSpinner'", Spinner.class);
    target.llTire = finder.findRequiredViewAsType(source, R.id.ll_tire, "field 'llTire'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_brand, "field 'tvTireBrand' and method 'selectBrand'");
    target.tvTireBrand = finder.castView(view, R.id.tv_brand, "field 'tvTireBrand'", TextView.class);
    tvTireBrandView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat taps, so a quick double tap calls
    // selectBrand once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBrand();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pattern, "field 'tvTirePattern' and method 'selectPattern'");
    target.tvTirePattern = finder.castView(view, R.id.tv_pattern, "field 'tvTirePattern'", TextView.class);
    tvTirePatternView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPattern();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_spec, "field 'tvTireSpec' and method 'selectSpecs'");
    target.tvTireSpec = finder.castView(view, R.id.tv_spec, "field 'tvTireSpec'", TextView.class);
    tvTireSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSpecs();
      }
    });
    target.tvTireGrade = finder.findRequiredViewAsType(source, R.id.tv_tire_grade, "field 'tvTireGrade'", EditText.class);
    target.llOtherGoods = finder.findRequiredViewAsType(source, R.id.ll_other_goods, "field 'llOtherGoods'", LinearLayout.class);
    target.tvOtherName = finder.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvOtherName'", EditText.class);
    target.tvOtherBrand = finder.findRequiredViewAsType(source, R.id.tv_goods_brand, "field 'tvOtherBrand'", EditText.class);
    target.tvOtherSpec = finder.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvOtherSpec'", EditText.class);
    target.tvWarningQuantity = finder.findRequiredViewAsType(source, R.id.tv_warning_quantity, "field 'tvWarningQuantity'", EditText.class);
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
    // iv_shop_pic is looked up twice: here as the ivShopPic field, and again below to attach the
    // selectPic listener. Both lookups refer to the same view.
    target.ivShopPic = finder.findRequiredViewAsType(source, R.id.iv_shop_pic, "field 'ivShopPic'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'admit'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.admit();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_shop_pic, "method 'selectPic'");
    selectPicView = view;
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
    // A second unbind call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

    // Listeners are removed before the view references are dropped, because the anonymous
    // listeners capture target and would otherwise keep it reachable from the views.
    tvTireBrandView.setOnClickListener(null);
    tvTireBrandView = null;
    tvTirePatternView.setOnClickListener(null);
    tvTirePatternView = null;
    tvTireSpecView.setOnClickListener(null);
    tvTireSpecView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    selectPicView.setOnClickListener(null);
    selectPicView = null;

    this.target = null;
  }
}
