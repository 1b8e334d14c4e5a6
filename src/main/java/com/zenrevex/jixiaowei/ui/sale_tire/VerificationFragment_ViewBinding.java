/*
 * Binds VerificationFragment's list and search field, and sends taps on the scan icon to scan()
 * through a debouncing listener. The scan view is kept so unbind can remove its listener. unbind
 * also nulls both fields and clears target, so a second call throws.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class VerificationFragment_ViewBinding<T extends VerificationFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the scan click listener.
   */
  private View ivScanView;

  public VerificationFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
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
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rvList = null;
    target.etSearch = null;

    ivScanView.setOnClickListener(null);
    ivScanView = null;

    this.target = null;
  }
}
