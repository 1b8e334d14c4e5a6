/*
 * Connects the layout's views to the fields of ConsumablesDetailActivity and sends its clicks to
 * the activity's onClick. The constructor looks up every required view in source through the
 * Finder and stores the views that receive listeners in private fields. unbind later uses those
 * fields to remove the listeners, then clears the target's fields so the activity no longer holds
 * its views.
 */
package com.zenrevex.jixiaowei.ui.consumables;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.MyWebView;
import com.youth.banner.Banner;

public class ConsumablesDetailActivity_ViewBinding<T extends com.zenrevex.jixiaowei.ui.consumables.ConsumablesDetailActivity> implements Unbinder {
  /**
   * Set to null by unbind, and that null value is what marks the bindings as cleared.
   */
  protected T target;

  /**
   * These references exist only so unbind can remove each click listener; back, share and customer
   * service have no field on the activity.
   */
  private View btnOrderView;
  private View ivMinusView;
  private View ivAddView;
  private View ivBackView;
  private View ivShareView;
  private View tvCustomerServiceView;

  public ConsumablesDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MyWebView.class);
    target.tvTotalPrice = finder.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvSelectedCount = finder.findRequiredViewAsType(source, R.id.tv_selected_count, "field 'tvSelectedCount'", TextView.class);
    // The view is looked up once and then cast, because the raw View is also needed to attach the
    // click listener. The description string is used in the error message if the view is missing
    // or has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_admit, "field 'btnOrder' and method 'onClick'");
    target.btnOrder = finder.castView(view, R.id.tv_admit, "field 'btnOrder'", TextView.class);
    btnOrderView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession before
    // handing the view to the activity's single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_minus, "field 'ivMinus' and method 'onClick'");
    target.ivMinus = finder.castView(view, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    ivMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.soldOutView = finder.findRequiredViewAsType(source, R.id.sold_out_view, "field 'soldOutView'", TextView.class);
    // Back, share and customer service are bound for clicks only, so their views are found but not
    // cast to any type.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_customer_service, "method 'onClick'");
    tvCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.tvName = null;
    target.tvDesc = null;
    target.tvPrice = null;
    target.webView = null;
    target.tvTotalPrice = null;
    target.tvSelectedCount = null;
    target.btnOrder = null;
    target.ivMinus = null;
    target.ivAdd = null;
    target.tvCount = null;
    target.soldOutView = null;

    // Listeners are removed so the views no longer refer to the activity through the anonymous
    // listener classes.
    btnOrderView.setOnClickListener(null);
    btnOrderView = null;
    ivMinusView.setOnClickListener(null);
    ivMinusView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvCustomerServiceView.setOnClickListener(null);
    tvCustomerServiceView = null;

    // Clearing target last makes any later unbind call throw.
    this.target = null;
  }
}
