/*
 * Binds a ShareShopAwardsActivity. The start-time and end-time texts are both fields and click
 * targets, tv_ac_share is an AppCompatSpinner field, shareAwardView is a RecyclerView field, and
 * tv_sure is click-only. All three listeners pass the clicked view to onViewClicked; unbind clears
 * the four fields, then the listeners, then the target.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class ShareShopAwardsActivity_ViewBinding<T extends ShareShopAwardsActivity> implements Unbinder {
  protected T target;

  private View viewTvAcStartTime;

  private View viewTvAcEndTime;

  private View viewTvSure;

  public ShareShopAwardsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view is found once and used both for the tvAcStartTime field and for the listener; a
    // view that is not a TextView fails the castView check with IllegalStateException.
    view = finder.findRequiredView(source, R.id.tv_ac_start_time, "field 'tvAcStartTime' and method 'onViewClicked'");
    target.tvAcStartTime = finder.castView(view, R.id.tv_ac_start_time, "field 'tvAcStartTime'", TextView.class);
    viewTvAcStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ac_end_time, "field 'tvAcEndTime' and method 'onViewClicked'");
    target.tvAcEndTime = finder.castView(view, R.id.tv_ac_end_time, "field 'tvAcEndTime'", TextView.class);
    viewTvAcEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_ac_share has to be an AppCompatSpinner despite its tv_ prefix, or findRequiredViewAsType
    // throws.
    target.tvAcShare = finder.findRequiredViewAsType(source, R.id.tv_ac_share, "field 'tvAcShare'", AppCompatSpinner.class);
    target.shareAwardView = finder.findRequiredViewAsType(source, R.id.shareAwardView, "field 'shareAwardView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    viewTvSure = view;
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

    target.tvAcStartTime = null;
    target.tvAcEndTime = null;
    target.tvAcShare = null;
    target.shareAwardView = null;

    // The listeners hold the target through the final constructor parameter, so they are removed
    // before the target reference is dropped.
    viewTvAcStartTime.setOnClickListener(null);
    viewTvAcStartTime = null;
    viewTvAcEndTime.setOnClickListener(null);
    viewTvAcEndTime = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;

    this.target = null;
  }
}
