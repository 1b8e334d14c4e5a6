/*
 * Binds a ThreeTireFragment's search box, two RecyclerViews and profit total text, and sends taps
 * on iv_search to search(). unbind clears the four fields and the listener, and throws if called
 * again.
 */
package com.zenrevex.jixiaowei.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class ThreeTireFragment_ViewBinding<T extends ThreeTireFragment> implements Unbinder {
  protected T target;

  /**
   * iv_search is not stored on the target, so this is the only handle for removing its listener.
   */
  private View viewIvSearch;

  /**
   * The two RecyclerViews come from separate ids, rv_list and rv_tire_number. A missing id makes
   * the Finder throw.
   */
  public ThreeTireFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rvTireNumber = finder.findRequiredViewAsType(source, R.id.rv_tire_number, "field 'rvTireNumber'", RecyclerView.class);
    target.tvProfitTotal = finder.findRequiredViewAsType(source, R.id.tv_profit_total, "field 'tvProfitTotal'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_search, "method 'search'");
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;
    target.rvList = null;
    target.rvTireNumber = null;
    target.tvProfitTotal = null;

    // Removing the listener stops the captured target from receiving search() after unbinding.
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;

    this.target = null;
  }
}
