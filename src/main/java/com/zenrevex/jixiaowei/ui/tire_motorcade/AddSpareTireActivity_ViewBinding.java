/*
 * Binds an AddSpareTireActivity form. Thirteen views go into target fields, among them EditText
 * inputs, a MyGridView and a LinearLayout, and eight views pass taps on to onViewClicked with the
 * clicked view. Five of them, the put-library, brand, pattern, spec and tire-position texts, are
 * both fields and click targets and are looked up only once for both roles. Unbind nulls the
 * fields, detaches the eight listeners and clears the target, and it throws if called again.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.MyGridView;

public class AddSpareTireActivity_ViewBinding<T extends AddSpareTireActivity> implements Unbinder {
  protected T target;

  /**
   * These are the views that carry listeners, held only so unbind can remove them; their names
   * follow the layout ids, not the target fields that some of them also fill.
   */
  private View viewTvPutLibraryName;

  private View viewTvBrand;

  private View viewTvPattern;

  private View viewTvSpec;

  private View viewTvTirePosition;

  private View viewLlAdd;

  private View viewTvSure;

  private View viewIvScan;

  /**
   * target is final so the eight listeners can capture it. A missing view, or one that is not of
   * the requested class, throws IllegalStateException and leaves the earlier bindings in place.
   */
  public AddSpareTireActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvAdd = finder.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    // The view with id tv_put_library_name is stored in the field tvPutLibraryTime. The finder's
    // message names the field, so a failure here reports 'tvPutLibraryTime' rather than the id.
    view = finder.findRequiredView(source, R.id.tv_put_library_name, "field 'tvPutLibraryTime' and method 'onViewClicked'");
    target.tvPutLibraryTime = finder.castView(view, R.id.tv_put_library_name, "field 'tvPutLibraryTime'", TextView.class);
    viewTvPutLibraryName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_tire_number is typed as EditText, as are the depth, mileage, pressure and remark views
    // below, even though their ids begin with tv_. A plain TextView at any of these ids would fail
    // the cast.
    target.tvTireNumber = finder.findRequiredViewAsType(source, R.id.tv_tire_number, "field 'tvTireNumber'", EditText.class);
    // Brand, pattern and spec repeat the same steps: find once, cast into the field, keep the view
    // for unbind, then attach a listener that calls onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_brand, "field 'tvTireBrand' and method 'onViewClicked'");
    target.tvTireBrand = finder.castView(view, R.id.tv_brand, "field 'tvTireBrand'", TextView.class);
    viewTvBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pattern, "field 'tvTirePattern' and method 'onViewClicked'");
    target.tvTirePattern = finder.castView(view, R.id.tv_pattern, "field 'tvTirePattern'", TextView.class);
    viewTvPattern = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_spec, "field 'tvTireSpec' and method 'onViewClicked'");
    target.tvTireSpec = finder.castView(view, R.id.tv_spec, "field 'tvTireSpec'", TextView.class);
    viewTvSpec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTireDepth = finder.findRequiredViewAsType(source, R.id.tv_tire_depth, "field 'tvTireDepth'", EditText.class);
    target.tvTireMileage = finder.findRequiredViewAsType(source, R.id.tv_tire_mileage, "field 'tvTireMileage'", EditText.class);
    // tv_tire_position follows the same pattern. Its place between the mileage and pressure
    // lookups decides which failure is reported first when several views are missing.
    view = finder.findRequiredView(source, R.id.tv_tire_position, "field 'tvTirePosition' and method 'onViewClicked'");
    target.tvTirePosition = finder.castView(view, R.id.tv_tire_position, "field 'tvTirePosition'", TextView.class);
    viewTvTirePosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTirePressure = finder.findRequiredViewAsType(source, R.id.tv_tire_pressure, "field 'tvTirePressure'", EditText.class);
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
    target.gvPic = finder.findRequiredViewAsType(source, R.id.gv_pic, "field 'gvPic'", MyGridView.class);
    // addView fills the field AddView but gets no listener, while ll_add below is only a click
    // target with no field.
    target.AddView = finder.findRequiredViewAsType(source, R.id.addView, "field 'AddView'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.ll_add, "method 'onViewClicked'");
    viewLlAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_sure and iv_scan are click-only, like ll_add. For example, a tap on iv_scan reaches
    // onViewClicked with the iv_scan view as its argument.
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    viewIvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All thirteen fields are cleared first. A second call never reaches this point, because the
    // guard above throws.
    target.tvAdd = null;
    target.tvPutLibraryTime = null;
    target.tvTireNumber = null;
    target.tvTireBrand = null;
    target.tvTirePattern = null;
    target.tvTireSpec = null;
    target.tvTireDepth = null;
    target.tvTireMileage = null;
    target.tvTirePosition = null;
    target.tvTirePressure = null;
    target.tvRemark = null;
    target.gvPic = null;
    target.AddView = null;

    // Each listener captured the target, so removing all eight stops the views from holding the
    // activity after unbind.
    viewTvPutLibraryName.setOnClickListener(null);
    viewTvPutLibraryName = null;
    viewTvBrand.setOnClickListener(null);
    viewTvBrand = null;
    viewTvPattern.setOnClickListener(null);
    viewTvPattern = null;
    viewTvSpec.setOnClickListener(null);
    viewTvSpec = null;
    viewTvTirePosition.setOnClickListener(null);
    viewTvTirePosition = null;
    viewLlAdd.setOnClickListener(null);
    viewLlAdd = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;

    this.target = null;
  }
}
