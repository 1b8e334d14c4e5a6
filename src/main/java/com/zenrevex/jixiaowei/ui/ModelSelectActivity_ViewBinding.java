/*
 * Binds a ModelSelectActivity's model list, wave side bar, search box and add button. It wires
 * three taps: tv_add to add(), iv_back to back() and iv_search to search(). The rv_list view is
 * stored in mRecyclerView. unbind clears the four fields and all three listeners, and throws if
 * called twice.
 */
package com.zenrevex.jixiaowei.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.nanchen.wavesidebar.WaveSideBarView;
import com.zenrevex.jixiaowei.R;

public class ModelSelectActivity_ViewBinding<T extends ModelSelectActivity> implements Unbinder {
  protected T target;

  /**
   * Of the three clickable views, only tv_add is also a target field. iv_back and iv_search can be
   * reached only through these references.
   */
  private View viewTvAdd;

  private View viewIvBack;

  private View viewIvSearch;

  /**
   * The Finder throws on the first missing or wrongly typed id.
   */
  public ModelSelectActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mWaveSideBarView = finder.findRequiredViewAsType(source, R.id.side_bar, "field 'mWaveSideBarView'", WaveSideBarView.class);
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Calling findRequiredView and then castView lets the same tv_add view serve both as the
    // TextView field and as the click source.
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'add'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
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

    target.mRecyclerView = null;
    target.mWaveSideBarView = null;
    target.etSearch = null;
    target.tvAdd = null;

    // Each listener captured target, so all three are removed to stop taps from reaching it after
    // unbinding.
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;

    this.target = null;
  }
}
