/*
 * Connects AddressAddActivity's view fields and click handlers to views found in source, and
 * undoes this in unbind. The constructor looks up each required view by id and assigns it straight
 * into the activity's fields. It then wires ll_address to selectMap and tv_sure to admit. The two
 * clicked views are kept so unbind can detach their listeners. unbind may run only once.
 */
package com.zenrevex.jixiaowei.ui.consumables;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class AddressAddActivity_ViewBinding<T extends AddressAddActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the ll_address listener.
   */
  private View view2131296526;

  private View view2131297034;

  public AddressAddActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type. The quoted text names the field in that failure.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDetail = finder.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", EditText.class);
    target.cbDefault = finder.findRequiredViewAsType(source, R.id.cb_default, "field 'cbDefault'", CheckBox.class);
    View view;
    view = finder.findRequiredView(source, R.id.ll_address, "method 'selectMap'");
    view2131296526 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // released, so a quick double tap on tv_sure calls admit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMap();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'admit'");
    view2131297034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.admit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call throws here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvDetail = null;
    target.cbDefault = null;

    view2131296526.setOnClickListener(null);
    view2131296526 = null;
    view2131297034.setOnClickListener(null);
    view2131297034 = null;

    this.target = null;
  }
}
