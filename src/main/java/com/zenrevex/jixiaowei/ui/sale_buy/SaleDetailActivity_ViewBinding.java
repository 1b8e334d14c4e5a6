/*
 * Wires SaleDetailActivity's views and clicks through ButterKnife. The constructor looks up each
 * required view by id through the Finder, stores it in the activity's fields, and attaches
 * debounced click listeners that call lookTicket and back. unbind undoes all of this and clears
 * the target, so each instance must be bound once and unbound once.
 */
package com.zenrevex.jixiaowei.ui.sale_buy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class SaleDetailActivity_ViewBinding<T extends SaleDetailActivity> implements Unbinder {
  protected T target;

  private View lookTicketView;

  private View backView;

  public SaleDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitleName = finder.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The share-bill view is both a field and a click target, so it is found once untyped and then
    // cast. The quoted text names both uses in the error raised if the view is absent.
    View view = finder.findRequiredView(source, R.id.tv_share_bill, "field 'tvLookTicket' and method 'lookTicket'");
    target.tvLookTicket = finder.castView(view, R.id.tv_share_bill, "field 'tvLookTicket'", TextView.class);
    // The view is kept here so unbind can detach its listener after the activity field has been
    // nulled.
    lookTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookTicket();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here instead of touching null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleName = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.rvList = null;
    target.tvLookTicket = null;

    // Clearing the listeners drops the anonymous classes, which capture target, so the views no
    // longer reference the activity.
    lookTicketView.setOnClickListener(null);
    lookTicketView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
