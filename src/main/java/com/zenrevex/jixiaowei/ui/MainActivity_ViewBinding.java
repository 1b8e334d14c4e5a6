/*
 * Binds MainActivity's view pager and its bottom controls: four tab TextViews stored on the
 * target, plus the iv_add view. All five send their taps to the same onClick(View). Each control's
 * View is also kept privately so that unbind can remove its listener. unbind then nulls the five
 * target fields and the private references, and throws if run a second time.
 */
package com.zenrevex.jixiaowei.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.NoScrollViewPager;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * The five private views match the clickable controls. iv_add has only this reference, because
   * the target has no field for it.
   */
  private View viewTvIndex;

  private View viewTvMine;

  private View viewTvStock;

  private View viewTvStatistics;

  private View viewIvAdd;

  /**
   * The lookups run in order, and the first missing or wrongly typed id makes the Finder throw,
   * leaving the later fields unset.
   */
  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mVpContent = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mVpContent'", NoScrollViewPager.class);
    view = finder.findRequiredView(source, R.id.tv_index, "field 'tvIndex' and method 'onClick'");
    target.tvIndex = finder.castView(view, R.id.tv_index, "field 'tvIndex'", TextView.class);
    viewTvIndex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on, so onClick must tell the five controls apart by that view,
        // for example by its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mine, "field 'tvMine' and method 'onClick'");
    target.tvMine = finder.castView(view, R.id.tv_mine, "field 'tvMine'", TextView.class);
    viewTvMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_stock, "field 'tvStock' and method 'onClick'");
    target.tvStock = finder.castView(view, R.id.tv_stock, "field 'tvStock'", TextView.class);
    viewTvStock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_statistics, "field 'tvStatistics' and method 'onClick'");
    target.tvStatistics = finder.castView(view, R.id.tv_statistics, "field 'tvStatistics'", TextView.class);
    viewTvStatistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is attached here, with no cast, since nothing is stored on the target.
    view = finder.findRequiredView(source, R.id.iv_add, "method 'onClick'");
    viewIvAdd = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVpContent = null;
    target.tvIndex = null;
    target.tvMine = null;
    target.tvStock = null;
    target.tvStatistics = null;

    // Listeners are removed from all five views, including iv_add, which needs no clearing on the
    // target side.
    viewTvIndex.setOnClickListener(null);
    viewTvIndex = null;
    viewTvMine.setOnClickListener(null);
    viewTvMine = null;
    viewTvStock.setOnClickListener(null);
    viewTvStock = null;
    viewTvStatistics.setOnClickListener(null);
    viewTvStatistics = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;

    this.target = null;
  }
}
