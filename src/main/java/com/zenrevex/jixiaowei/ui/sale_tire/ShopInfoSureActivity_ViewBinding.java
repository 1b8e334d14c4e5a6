/*
 * Binds ShopInfoSureActivity's fields to layout views and sends taps on the next button, the
 * address row and the picture selector to next, selectMap and selectPic. Each tap goes through
 * Butter Knife's DebouncingOnClickListener. Every view found is required, and a missing id makes
 * the Finder fail while the binding is built. The clickable views are kept so unbind can remove
 * their listeners and null the activity's fields. Calling unbind a second time throws, because
 * target is cleared at the end of the first call.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;

public class ShopInfoSureActivity_ViewBinding<T extends ShopInfoSureActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are held here only so unbind can detach their listeners.
   */
  private View tvNextView;

  private View llAddressView;

  private View ivSelectPicView;

  public ShopInfoSureActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etShopName = finder.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
    target.tvShopAddr = finder.findRequiredViewAsType(source, R.id.tv_shop_addr, "field 'tvShopAddr'", TextView.class);
    target.etAddrDetail = finder.findRequiredViewAsType(source, R.id.et_addr_detail, "field 'etAddrDetail'", EditText.class);
    target.etShopPhone = finder.findRequiredViewAsType(source, R.id.et_shop_phone, "field 'etShopPhone'", EditText.class);
    target.ivShopPic = finder.findRequiredViewAsType(source, R.id.iv_shop_pic, "field 'ivShopPic'", ImageView.class);
    // tv_next is both a bound field and a click target, so it is found once, cast for the field
    // and then given the listener.
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'next'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_address, "method 'selectMap'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMap();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_select_pic, "method 'selectPic'");
    ivSelectPicView = view;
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
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.etShopName = null;
    target.tvShopAddr = null;
    target.etAddrDetail = null;
    target.etShopPhone = null;
    target.ivShopPic = null;
    target.tvNext = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    ivSelectPicView.setOnClickListener(null);
    ivSelectPicView = null;

    // Clearing target last makes any later unbind call hit the check above.
    this.target = null;
  }
}
