/*
 * Binds a TextActivity's edit field and sends debounced tv_right clicks to finishBack. unbind
 * detaches the listener and clears the field, and it may run only once.
 */
package com.zenrevex.jixiaowei.ui.fast_note;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class TextActivity_ViewBinding<T extends TextActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener, which holds the target.
   */
  private View tvRightView;

  public TextActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.editText = finder.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_right, "method 'finishBack'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishBack();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editText = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;

    this.target = null;
  }
}
