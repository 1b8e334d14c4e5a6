/*
 * Wires LoginActivity's views for ButterKnife. The constructor finds each required view in source,
 * assigns the four fields and attaches debounced click listeners that call getCode, next and
 * lookPrivacy. The clicked views are kept in fields so unbind can detach their listeners. unbind
 * nulls everything and may run only once.
 */
package com.zenrevex.jixiaowei.ui.register;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View view2131296923;

  private View view2131296961;

  private View view2131296986;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextInputEditText.class);
    target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", TextInputEditText.class);
    View view;
    // tv_get_code is looked up once and serves both as the tvGetCode field and as the source of
    // getCode clicks.
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'getCode'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view2131296923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    target.cbPrivacy = finder.findRequiredViewAsType(source, R.id.cb_privacy, "field 'cbPrivacy'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.tv_next, "method 'next'");
    view2131296961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_privacy, "method 'lookPrivacy'");
    view2131296986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookPrivacy();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching the
    // cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.cbPrivacy = null;

    // Clearing the listeners means these views no longer reference target through them.
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
    view2131296961.setOnClickListener(null);
    view2131296961 = null;
    view2131296986.setOnClickListener(null);
    view2131296986 = null;

    this.target = null;
  }
}
