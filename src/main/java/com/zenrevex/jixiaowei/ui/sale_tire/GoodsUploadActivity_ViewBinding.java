/*
 * Attaches GoodsUploadActivity to its layout. The constructor fills seven view fields from source
 * and uses debounced listeners to send picture clicks to selectPicture and tv_upload clicks to
 * onViewClicked. The two clicked views are kept privately so unbind can remove their listeners
 * after clearing the activity fields. unbind may run only once.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.STGoodsCategorySpinner;

public class GoodsUploadActivity_ViewBinding<T extends GoodsUploadActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener; tvUploadView is the only reference to the upload view,
   * because the activity has no field for it.
   */
  private View ivPictureView;

  private View tvUploadView;

  public GoodsUploadActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvGoodsName = finder.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", EditText.class);
    target.tvGoodsPrice = finder.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", EditText.class);
    target.showPriceSpinner = finder.findRequiredViewAsType(source, R.id.tv_show_price, "field 'showPriceSpinner'", AppCompatSpinner.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_picture, "field 'ivPicture' and method 'selectPicture'");
    target.ivPicture = finder.castView(view, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    ivPictureView = view;
    // Debouncing ignores a second tap that arrives before the first has been handled, so a quick
    // double tap calls selectPicture once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPicture();
      }
    });
    target.tvGoodsDesc = finder.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tvGoodsDesc'", EditText.class);
    target.goodsTypeSpinner = finder.findRequiredViewAsType(source, R.id.goods_type_spinner, "field 'goodsTypeSpinner'", STGoodsCategorySpinner.class);
    target.showGoodsSpinner = finder.findRequiredViewAsType(source, R.id.show_goods_spinner, "field 'showGoodsSpinner'", AppCompatSpinner.class);
    view = finder.findRequiredView(source, R.id.tv_upload, "method 'onViewClicked'");
    tvUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.showPriceSpinner = null;
    target.ivPicture = null;
    target.tvGoodsDesc = null;
    target.goodsTypeSpinner = null;
    target.showGoodsSpinner = null;

    ivPictureView.setOnClickListener(null);
    ivPictureView = null;
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;

    this.target = null;
  }
}
