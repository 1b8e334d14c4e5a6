/*
 * Binds an AccountFragment to its views: the constructor finds the list and the add button in
 * source and sends the button's taps to add(). unbind clears the fields and the listener, and may
 * run only once.
 */
package com.zenrevex.jixiaowei.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class AccountFragment_ViewBinding<T extends AccountFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the tv_add view.
   */
  private View view2131296834;

  /**
   * The Finder throws if source lacks rv_list or tv_add, or if either has the wrong type. target
   * is final because the listener captures it.
   */
  public AccountFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'add'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131296834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvList = null;
    target.tvAdd = null;

    // The listener holds the constructor's target, so it must be removed here, or a late tap would
    // still call add().
    view2131296834.setOnClickListener(null);
    view2131296834 = null;

    this.target = null;
  }
}
