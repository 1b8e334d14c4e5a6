/*
 * Attaches debouncing click listeners to the shop info, funds and stock views so that taps reach
 * updateInfo, updateFunds and updateStock on a PerfectInfoActivity. No widgets are stored on the
 * target. The three views are kept only here so unbind can remove their listeners.
 */
package com.zenrevex.jixiaowei.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class PerfectInfoActivity_ViewBinding<T extends PerfectInfoActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind; that null is what the check at the start of unbind rejects.
   */
  protected T target;

  private View view2131297017;

  private View view2131296921;

  private View view2131297029;

  public PerfectInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_shop_info, "method 'updateInfo'");
    view2131297017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_funds, "method 'updateFunds'");
    view2131296921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateFunds();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_stock, "method 'updateStock'");
    view2131297029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateStock();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // No fields were assigned on the target, so unbind only detaches listeners, but the null check
    // still makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    view2131297017.setOnClickListener(null);
    view2131297017 = null;
    view2131296921.setOnClickListener(null);
    view2131296921 = null;
    view2131297029.setOnClickListener(null);
    view2131297029 = null;

    this.target = null;
  }
}
