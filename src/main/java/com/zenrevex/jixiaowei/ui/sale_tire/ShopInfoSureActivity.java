/*
 * Form for the shop's name, region, detail address, phone and picture, saved through the presenter
 * before moving on to CreatePromotionActivity. initViews asks for existing shop data, and
 * getShopDetail fills the fields and sets isHaveShop, which decides whether next creates or
 * updates. The region, detail text and coordinates come back from the map picker under request
 * 0xed. The picture is chosen under 0x0b, uploaded, and its returned URL is kept through
 * getPicUrlSuccess. After the presenter reports a create or an update, skipNext opens the
 * promotion screen and closes this one.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.Glide;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.ShopInfo;
import com.zenrevex.jixiaowei.presenter.ShopInfoPresenter;
import com.zenrevex.jixiaowei.presenter.impl.ShopInfoPresenterImpl;
import com.zenrevex.jixiaowei.ui.SelectMapAddressActivity;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.GlideUtils;

import java.util.List;

/**
 * <p>
 * 店铺介绍
 */
public class ShopInfoSureActivity extends LoadingBaseActivity<ShopInfoPresenterImpl> implements ShopInfoPresenter.View {

  @BindView(R.id.et_shop_name)
  EditText etShopName;
  @BindView(R.id.tv_shop_addr)
  TextView tvShopAddr;
  @BindView(R.id.et_addr_detail)
  EditText etAddrDetail;
  @BindView(R.id.et_shop_phone)
  EditText etShopPhone;
  @BindView(R.id.iv_shop_pic)
  ImageView ivShopPic;
  @BindView(R.id.tv_next)
  TextView tvNext;
  /**
   * Filled either by a map pick or from the saved lat/lon of a loaded shop; null until one of them
   * happens.
   */
  LatLonPoint latLonPoint;
  /**
   * Holds the uploaded picture URL (or the stored headPic), not a local file path; next refuses to
   * save while it is empty.
   */
  String shop_pic_path;
  /**
   * True only after getShopDetail received a non-null shop, which sends next down the update path.
   */
  boolean isHaveShop = false;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_shop_info;
  }

  @Override
  protected void initViews() {
    tvNext.setText(R.string.next);
    mPresenter.getShopInfo(sp.getToken());
  }


  @OnClick(R.id.ll_address)
  public void selectMap() {
    SelectMapAddressActivity.actionStart(mContext);
  }

  @OnClick(R.id.iv_select_pic)
  public void selectPic() {
    // 0x0b is reused as the upload code, so getPicUrlSuccess can tell this picture's upload apart.
    takePhotoSingle(0x0b);
  }

  @OnClick(R.id.tv_next)
  public void next() {
    // All four text fields and the picture URL must be non-empty; otherwise only the
    // perfect_shop_info toast is shown.
    if (!TextUtils.isEmpty(etShopName.getText().toString()) && !TextUtils.isEmpty(tvShopAddr.getText().toString()) && !TextUtils.isEmpty(etAddrDetail.getText().toString()) && !TextUtils.isEmpty(etShopPhone.getText().toString()) && !TextUtils.isEmpty(shop_pic_path)) {
      ShopInfo shopInfo = new ShopInfo();
      shopInfo.setName(etShopName.getText().toString());
      shopInfo.setDetail(etAddrDetail.getText().toString());
      shopInfo.setMobile(etShopPhone.getText().toString());
      shopInfo.setHeadPic(shop_pic_path);
      // Latitude, longitude and the region text are set only when a point is known; without one,
      // those ShopInfo fields are left unset.
      if (latLonPoint != null) {
        shopInfo.setLat(String.valueOf(latLonPoint.getLatitude()));
        shopInfo.setLon(String.valueOf(latLonPoint.getLongitude()));
        shopInfo.setAddress(tvShopAddr.getText().toString());
      }
      if (isHaveShop) mPresenter.updateShopInfo(sp.getToken(), shopInfo);
      else mPresenter.createShopInfo(sp.getToken(), shopInfo);
    } else {
      showToast(R.string.perfect_shop_info);
    }
  }


  @Override
  protected ShopInfoPresenterImpl createPresenter() {
    return new ShopInfoPresenterImpl(this);
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 0x0b:
          // Each returned path is uploaded with 0x0b as its code. If several are returned, every
          // upload callback overwrites shop_pic_path, so the last reply wins.
          List<String> pathList = data.getStringArrayListExtra("result");
          if (!DataTransUtil.isCollectionEmpty(pathList))
            for (String picPath : pathList)
              mPresenter.uploadPicture(sp.getToken(), picPath, requestCode);
          break;
        case 0xed:
          PoiItem poiItem = data.getParcelableExtra("data");
          // The region line joins province, city and administrative-area names with no separator,
          // and the snippet plus title fill the detail field.
          tvShopAddr.setText(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName());
          etAddrDetail.setText(poiItem.getSnippet() + poiItem.getTitle());
          latLonPoint = poiItem.getLatLonPoint();
          break;
      }
    }
  }


  @Override
  public void getPicUrlSuccess(String url, int code) {
    switch (code) {
      case 0x0b:
        GlideUtils.load(mContext, url, ivShopPic);
        shop_pic_path = url;
        break;
    }
  }


  @Override
  public void getShopDetail(ShopInfo shopInfo) {
    if (shopInfo == null) {
      isHaveShop = false;
    } else {
      isHaveShop = true;
      etShopName.setText(shopInfo.getName());
      tvShopAddr.setText(shopInfo.getAddress());
      etAddrDetail.setText(shopInfo.getDetail());
      etShopPhone.setText(shopInfo.getMobile());
      shop_pic_path = shopInfo.getHeadPic();
      // Rebuilds the point from the stored lat/lon strings using CommonUtil.parseDouble, so a
      // later save sends the coordinates again.
      latLonPoint = new LatLonPoint(CommonUtil.parseDouble(shopInfo.getLat()), CommonUtil.parseDouble(shopInfo.getLon()));
      Glide.with(mContext).load(shopInfo.getHeadPic()).into(ivShopPic);
    }


  }


  @Override
  public void updateShop() {
    skipNext();
  }

  @Override
  public void createShop() {
    skipNext();
  }

  /**
   * Finishing here keeps back navigation from returning to this form after the next screen opens.
   */
  private void skipNext() {
    startActivity(new Intent(mContext, CreatePromotionActivity.class));
    finish();
  }
}
