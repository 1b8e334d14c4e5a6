/*
 * Binds VipExchangeActivity's code field and sends tv_sure taps to exchange(). unbind clears the
 * field and the listener, and throws if run twice.
 */
package com.zenrevex.jixiaowei.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class VipExchangeActivity_ViewBinding<T extends VipExchangeActivity> implements Unbinder {
  protected T target;

  /**
   * tv_sure has no field on the target; this reference lets unbind remove its listener.
   */
  private View viewTvSure;

  public VipExchangeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'exchange'");
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exchange();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etCode = null;

    // Removing the listener stops a late tap from calling exchange() on the captured target.
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;

    this.target = null;
  }
}
