/*
 * Binds AddConsumablesActivity's five view fields from a source through a Finder and wires two
 * debouncing click listeners: the name view calls selectGoodsName and the confirm view calls
 * admit. Both clickable views are kept in private fields so unbind can remove their listeners.
 * unbind nulls the fields and the target, and a second call throws IllegalStateException.
 */
package com.zenrevex.jixiaowei.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.NumberDecimalText;

public class AddConsumablesActivity_ViewBinding<T extends AddConsumablesActivity> implements Unbinder {
  protected T target;

  private View view2131296958;

  private View view2131297034;

  public AddConsumablesActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // tvName is both a field and a click source, so it is fetched once, cast for the field, and
    // kept for removing its listener.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'selectGoodsName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view2131296958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectGoodsName();
      }
    });
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", NumberDecimalText.class);
    // The target's tvTotalFee field is bound to the view with ID tv_fee.
    target.tvTotalFee = finder.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvTotalFee'", TextView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", EditText.class);
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
    // The confirm view only gets a listener; no field of the target holds it.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvPrice = null;
    target.tvTotalFee = null;
    target.tvCount = null;
    target.tvRemark = null;

    view2131296958.setOnClickListener(null);
    view2131296958 = null;
    view2131297034.setOnClickListener(null);
    view2131297034 = null;

    this.target = null;
  }
}
