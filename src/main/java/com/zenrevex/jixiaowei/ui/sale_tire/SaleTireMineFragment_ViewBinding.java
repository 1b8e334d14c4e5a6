/*
 * Binds a SaleTireMineFragment. Six display views, two ImageViews, three TextViews and a
 * RecyclerView, fill target fields. Four click-only views, shopView, releaseView, joinView and
 * helpCenter, pass the clicked view to onViewClicked. Unbind clears the fields, detaches those
 * four listeners and drops the target, and throws if it is called twice.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class SaleTireMineFragment_ViewBinding<T extends SaleTireMineFragment> implements Unbinder {
  protected T target;

  /**
   * None of these four views has a target field; they are kept here only so that unbind can remove
   * their listeners.
   */
  private View viewShopView;

  private View viewReleaseView;

  private View viewJoinView;

  private View viewHelpCenter;

  /**
   * target is final so the four listeners can capture it. Any missing or wrongly typed view throws
   * from the finder, and the assignments made before it stay set.
   */
  public SaleTireMineFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivMessage = finder.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // Every click goes to the same handler, with the view as its argument. For example, a tap on
    // joinView calls onViewClicked with the joinView view, and that argument is the only thing
    // that tells it apart from the other three.
    view = finder.findRequiredView(source, R.id.shopView, "method 'onViewClicked'");
    viewShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.releaseView, "method 'onViewClicked'");
    viewReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.joinView, "method 'onViewClicked'");
    viewJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.helpCenter, "method 'onViewClicked'");
    viewHelpCenter = view;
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

    target.ivHead = null;
    target.ivMessage = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.rvList = null;

    // Each listener holds the fragment, so removing them lets the views outlive it without keeping
    // it reachable.
    viewShopView.setOnClickListener(null);
    viewShopView = null;
    viewReleaseView.setOnClickListener(null);
    viewReleaseView = null;
    viewJoinView.setOnClickListener(null);
    viewJoinView = null;
    viewHelpCenter.setOnClickListener(null);
    viewHelpCenter = null;

    this.target = null;
  }
}
