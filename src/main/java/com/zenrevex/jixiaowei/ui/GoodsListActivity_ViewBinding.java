/*
 * Connects GoodsListActivity's title bar, list, note text and search box to their views in source,
 * and makes the ll_note and iv_search views call addGoods and search through debounced click
 * listeners. All lookups are required, so a missing id fails during binding. unbind must run only
 * once: it nulls the four fields, detaches both listeners and drops the target, and a second call
 * throws IllegalStateException.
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
import com.zenrevex.jixiaowei.widget.TitleBar;

public class GoodsListActivity_ViewBinding<T extends GoodsListActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the ll_note view so unbind can detach its listener, which references the target.
   */
  private View view2131296540;

  /**
   * Holds the iv_search view for the same reason.
   */
  private View view2131296503;

  public GoodsListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.wTitle = finder.findRequiredViewAsType(source, R.id.wTitle, "field 'wTitle'", TitleBar.class);
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvNote = finder.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = finder.findRequiredView(source, R.id.ll_note, "method 'addGoods'");
    view2131296540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addGoods();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search, "method 'search'");
    view2131296503 = view;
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

    target.wTitle = null;
    target.rvList = null;
    target.tvNote = null;
    target.etSearch = null;

    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;

    this.target = null;
  }
}
