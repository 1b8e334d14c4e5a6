/*
 * Binds an AddTirePositionActivity's name and remark EditText fields and a click-only tv_sure
 * view. Unbind clears both fields, removes the listener and drops the target, and a second unbind
 * throws.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class AddTirePositionActivity_ViewBinding<T extends AddTirePositionActivity> implements Unbinder {
  protected T target;

  private View viewTvSure;

  public AddTirePositionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other bindings here, the tapped view p0 is not passed on: onViewClicked takes
        // no argument. tv_sure is the only view this class wires for clicks, so the handler has
        // only one source.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvRemark = null;

    // The listener holds the activity through the captured target, so it is detached before the
    // target is cleared.
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;

    this.target = null;
  }
}
