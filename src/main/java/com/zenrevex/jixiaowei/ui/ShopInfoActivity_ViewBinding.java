/*
 * Looks up ShopInfoActivity's views in source, stores them in the activity's fields, and wires
 * three clicks to next, selectMap and selectPic through debouncing listeners. The three clickable
 * views are kept in their own fields so that unbind can detach their listeners. unbind then nulls
 * every field it set and finally the target.
 */
package com.zenrevex.jixiaowei.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.TitleBar;

public class ShopInfoActivity_ViewBinding<T extends ShopInfoActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  private View view2131296961;

  private View view2131296526;

  private View view2131296506;

  public ShopInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each text argument names the field or method that butterknife reports if the id is missing
    // or the view has the wrong type.
    target.wTitle = finder.findRequiredViewAsType(source, R.id.wTitle, "field 'wTitle'", TitleBar.class);
    target.etShopName = finder.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
    target.tvShopAddr = finder.findRequiredViewAsType(source, R.id.tv_shop_addr, "field 'tvShopAddr'", TextView.class);
    target.etAddrDetail = finder.findRequiredViewAsType(source, R.id.et_addr_detail, "field 'etAddrDetail'", EditText.class);
    target.etShopPhone = finder.findRequiredViewAsType(source, R.id.et_shop_phone, "field 'etShopPhone'", EditText.class);
    target.ivShopPic = finder.findRequiredViewAsType(source, R.id.iv_shop_pic, "field 'ivShopPic'", ImageView.class);
    // tv_next is both a field and a click target, so it is looked up once and then cast.
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'next'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131296961 = view;
    // The listener captures the final target parameter, so it keeps calling the activity until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_address, "method 'selectMap'");
    view2131296526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMap();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_select_pic, "method 'selectPic'");
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPic();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wTitle = null;
    target.etShopName = null;
    target.tvShopAddr = null;
    target.etAddrDetail = null;
    target.etShopPhone = null;
    target.ivShopPic = null;
    target.tvNext = null;

    // Listeners are removed before the references are dropped, so the views no longer keep the
    // anonymous listeners, and through them the activity, reachable.
    view2131296961.setOnClickListener(null);
    view2131296961 = null;
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
    view2131296506.setOnClickListener(null);
    view2131296506 = null;

    this.target = null;
  }
}
