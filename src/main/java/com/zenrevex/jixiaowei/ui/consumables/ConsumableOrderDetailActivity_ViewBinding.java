/*
 * Connects ConsumableOrderDetailActivity to its layout. The constructor looks up each required
 * view in source, stores it in the matching activity field, and wires the two clickable views to
 * startLogistics and call. Those two views are also kept in private fields so that unbind can
 * detach their listeners. unbind then clears every field and can run only once.
 */
package com.zenrevex.jixiaowei.ui.consumables;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class ConsumableOrderDetailActivity_ViewBinding<T extends ConsumableOrderDetailActivity> implements Unbinder {
  protected T target;

  private View view2131296558;

  private View view2131297003;

  public ConsumableOrderDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvContacts = finder.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddr = finder.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.tvLogistics = finder.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    // logistics_view is both a field and a click target, so it is found once as a plain View, cast
    // for the field, and kept for unbind.
    view2131296558 = finder.findRequiredView(source, R.id.logistics_view, "field 'logisticsView' and method 'startLogistics'");
    target.logisticsView = finder.castView(view2131296558, R.id.logistics_view, "field 'logisticsView'", RelativeLayout.class);
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap starts one screen.
    view2131296558.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startLogistics();
      }
    });
    target.rvLogisticsDetail = finder.findRequiredViewAsType(source, R.id.rv_logistics_detail, "field 'rvLogisticsDetail'", RecyclerView.class);
    target.rvPayDetail = finder.findRequiredViewAsType(source, R.id.rv_pay_detail, "field 'rvPayDetail'", RecyclerView.class);
    view2131297003 = finder.findRequiredView(source, R.id.tv_right, "method 'call'");
    view2131297003.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding is unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvList = null;
    target.tvContacts = null;
    target.tvPhone = null;
    target.tvAddr = null;
    target.tvLogistics = null;
    target.logisticsView = null;
    target.rvLogisticsDetail = null;
    target.rvPayDetail = null;

    // Listeners are removed before the references are dropped so that the views no longer call
    // into the activity.
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131297003.setOnClickListener(null);
    view2131297003 = null;

    this.target = null;
  }
}
