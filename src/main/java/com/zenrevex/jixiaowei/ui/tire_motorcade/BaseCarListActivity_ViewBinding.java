/*
 * Binds BaseCarListActivity's views and click handlers, and releases them again. The constructor
 * looks up tv_note as optional and rv_list, et_search, iv_back and iv_scan as required, wiring
 * debounced clicks to addMotorcade(), back() and scan(). unbind() clears the fields and listeners
 * and nulls target, so a second unbind throws IllegalStateException.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

@SuppressWarnings("unchecked")
public class BaseCarListActivity_ViewBinding<T extends BaseCarListActivity> implements Unbinder {
  protected T target;

  private View tvNoteView;

  private View ivBackView;

  private View ivScanView;

  public BaseCarListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findOptionalView(source, R.id.tv_note);
    target.tvNote = finder.castView(view, R.id.tv_note, "field 'tvNote'", TextView.class);
    // The note view may be missing, so its listener and stored reference exist only when it was
    // found; unbind() checks for null to match.
    if (view != null) {
      tvNoteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addMotorcade();
        }
      });
    }
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Each required lookup carries a description naming the bound method, which is used in the
    // error reported when the view is missing.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_scan, "method 'scan'");
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNote = null;
    target.rvList = null;
    target.etSearch = null;

    if (tvNoteView != null) {
      tvNoteView.setOnClickListener(null);
      tvNoteView = null;
    }
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;

    this.target = null;
  }
}
