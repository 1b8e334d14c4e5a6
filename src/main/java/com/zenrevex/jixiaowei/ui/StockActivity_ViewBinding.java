/*
 * Finds StockActivity's views in source, assigns them to its fields, and wires four clicks to
 * note, back, search and addInventory through debouncing listeners. Each clicked view is kept in
 * its own field so that unbind can detach its listener. After that, every field that was assigned
 * is nulled, and then the target.
 */
package com.zenrevex.jixiaowei.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class StockActivity_ViewBinding<T extends StockActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  protected T target;

  private View view2131296871;

  private View view2131296481;

  private View view2131296503;

  private View view2131296834;

  public StockActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each label names the field or method that butterknife reports when a required view is
    // missing or has another type.
    target.tvTitleName = finder.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.goodsTypeSpinner = finder.findRequiredViewAsType(source, R.id.spinner_goods_type, "field 'goodsTypeSpinner'", Spinner.class);
    target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // Looked up once and then cast, because the same view is both the tvCheck field and the
    // trigger for note().
    view = finder.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'note'");
    target.tvCheck = finder.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
    view2131296871 = view;
    // The anonymous listeners capture the final target parameter rather than the field, so they
    // keep calling the activity until unbind removes them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.note();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131296481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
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
    view = finder.findRequiredView(source, R.id.tv_add, "method 'addInventory'");
    view2131296834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addInventory();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleName = null;
    target.goodsTypeSpinner = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.etSearch = null;
    target.rvList = null;
    target.tvCheck = null;

    // Listeners are cleared first, so the views no longer keep the listeners, and through them the
    // activity, reachable.
    view2131296871.setOnClickListener(null);
    view2131296871 = null;
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296834.setOnClickListener(null);
    view2131296834 = null;

    this.target = null;
  }
}
