/*
 * Binds IndexFragment's view fields and click methods to views found by id in the given source,
 * and undoes that in unbind. The constructor looks up each required view. A view that carries both
 * a field and a click method is found once, cast for the field, and kept privately so its listener
 * can be removed later. Each listener is a DebouncingOnClickListener that forwards to one target
 * method. unbind nulls the target's fields, detaches the listeners and clears the target, so a
 * second call throws.
 */
package com.zenrevex.jixiaowei.ui;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.BarChartView;
import com.zenrevex.jixiaowei.widget.LineChartView;

public class IndexFragment_ViewBinding<T extends IndexFragment> implements Unbinder {
  protected T target;

  /**
   * These hold only views that got a listener, so unbind can detach them. searchView and
   * todaySaleView have no matching field on the target.
   */
  private View tvNameView;

  private View tvLeftView;

  private View tvRightView;

  private View searchView;

  private View todaySaleView;

  public IndexFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup fails if the id is missing or the view has the wrong type. The quoted text
    // names the field in that failure message.
    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvShopName' and method 'account'");
    target.tvShopName = finder.castView(view, R.id.tv_name, "field 'tvShopName'", TextView.class);
    tvNameView = view;
    // The debouncing listener drops clicks that come too close together, then calls the target
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.account();
      }
    });
    target.tvTodayMoney = finder.findRequiredViewAsType(source, R.id.tv_today_money, "field 'tvTodayMoney'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'left'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.left();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'right'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right();
      }
    });
    target.rvTop = finder.findRequiredViewAsType(source, R.id.rv_top, "field 'rvTop'", RecyclerView.class);
    target.noticeView = finder.findRequiredViewAsType(source, R.id.notice_view, "field 'noticeView'", CardView.class);
    target.rvNotice = finder.findRequiredViewAsType(source, R.id.rv_notice, "field 'rvNotice'", RecyclerView.class);
    target.brandView = finder.findRequiredViewAsType(source, R.id.brandView, "field 'brandView'", BarChartView.class);
    target.budgetView = finder.findRequiredViewAsType(source, R.id.budgetView, "field 'budgetView'", LineChartView.class);
    // Bound only for its click method, so the view is kept here and nothing is assigned on the
    // target.
    view = finder.findRequiredView(source, R.id.iv_search, "method 'search'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_today_sale, "method 'todaySale'");
    todaySaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.todaySale();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws instead of
    // doing the work again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.tvShopName = null;
    target.tvTodayMoney = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.rvTop = null;
    target.noticeView = null;
    target.rvNotice = null;
    target.brandView = null;
    target.budgetView = null;

    // Detaching the listeners drops their captured references to the fragment.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    todaySaleView.setOnClickListener(null);
    todaySaleView = null;

    this.target = null;
  }
}
