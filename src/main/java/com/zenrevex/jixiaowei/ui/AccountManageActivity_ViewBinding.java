/*
 * Binds an AccountManageActivity's list, option button and right-hand title button. A tap on the
 * option button calls delete() and a tap on the right-hand button calls back(). unbind undoes all
 * of this and may run only once.
 */
package com.zenrevex.jixiaowei.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class AccountManageActivity_ViewBinding<T extends AccountManageActivity> implements Unbinder {
  protected T target;

  private View view2131296970;

  /**
   * tv_right has no field on the target, so this reference exists only to let unbind remove its
   * listener.
   */
  private View viewTvRight;

  /**
   * Every id must be present in source, or the Finder throws with the quoted description.
   */
  public AccountManageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_option, "field 'tvOption' and method 'delete'");
    target.tvOption = finder.castView(view, R.id.tv_option, "field 'tvOption'", TextView.class);
    view2131296970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "method 'back'");
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvList = null;
    target.tvOption = null;

    // Both listeners capture the constructor's target. Removing them is what stops taps from
    // reaching an activity whose views have been released.
    view2131296970.setOnClickListener(null);
    view2131296970 = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;

    this.target = null;
  }
}
