/*
 * Binds the two amount fields and the next button into PerfectingFundsActivity and wires the
 * button to next through a debounced listener. The button view is also kept privately so unbind
 * can remove the listener. unbind nulls the three fields and clears the listener, and a second
 * call throws IllegalStateException.
 */
package com.zenrevex.jixiaowei.ui.register;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class PerfectingFundsActivity_ViewBinding<T extends PerfectingFundsActivity> implements Unbinder {
  protected T target;

  private View viewTvNext;

  public PerfectingFundsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.etHonour = finder.findRequiredViewAsType(source, R.id.et_honour, "field 'etHonour'", EditText.class);
    target.etCash = finder.findRequiredViewAsType(source, R.id.et_cash, "field 'etCash'", EditText.class);
    View view;
    // One lookup serves both the tvNext field and the next listener, so the two always refer to
    // the same view.
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'next'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etHonour = null;
    target.etCash = null;
    target.tvNext = null;

    // Clearing the listener drops its captured reference to the activity.
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;

    this.target = null;
  }
}
