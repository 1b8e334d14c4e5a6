/*
 * Edits a shop's profile, which holds a name, a map-picked region, a detail address, a phone
 * number and a picture. The screen runs either as a registration step or from elsewhere to view
 * and change an existing shop. initViews reads the launch flag; outside registration it asks the
 * presenter for the current shop, and getShopDetail fills the form and sets isHaveShop, which
 * next() later uses to choose between update and create. Picture picks and map picks come back
 * through onActivityResult; a picture is uploaded first and only the URL returned for it is kept.
 * Presenter callbacks either close the screen or move on to PerfectingFundsActivity.
 */
package com.zenrevex.jixiaowei.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.ShopInfo;
import com.zenrevex.jixiaowei.presenter.ShopInfoPresenter;
import com.zenrevex.jixiaowei.presenter.impl.ShopInfoPresenterImpl;
import com.zenrevex.jixiaowei.ui.register.PerfectingFundsActivity;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.GlideUtils;
import com.zenrevex.jixiaowei.widget.TitleBar;

import java.util.List;

public class ShopInfoActivity extends LoadingBaseActivity<ShopInfoPresenterImpl>
        implements ShopInfoPresenter.View {

    @BindView(R.id.wTitle)
    TitleBar wTitle;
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
     * Set by getShopDetail when the server returns a shop; next() updates when true and creates
     * when false. Registration never fetches the shop, so it stays false there.
     */
    boolean isHaveShop=false;
    //从注册过来
    boolean isRegisterFrom;

    /**
     * Holds the URL returned by the upload in getPicUrlSuccess, not the local file path; null
     * until an upload succeeds.
     */
    String shop_pic_path;
    /**
     * Set only by a map pick made on this screen; a shop loaded through getShopDetail leaves it
     * null.
     */
    LatLonPoint latLonPoint;

    public static void actionStart(Context context, boolean isFromRegister) {
        context.startActivity(new Intent(context, ShopInfoActivity.class).putExtra("data", isFromRegister));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_info;
    }

    @Override
    protected void initViews() {
        isRegisterFrom = getIntent().getBooleanExtra("data", false);
        // In registration the title bar is hidden; otherwise the button is relabelled to confirm
        // and the existing shop is loaded.
        if (isRegisterFrom) {
            wTitle.setVisibility(android.view.View.GONE);
        } else {
            tvNext.setText(R.string.sure);
            mPresenter.getShopInfo(sp.getToken());
        }
    }



    @OnClick(R.id.ll_address)
    public void selectMap() {
        SelectMapAddressActivity.actionStart(mContext);
    }

    @OnClick(R.id.iv_select_pic)
    public void selectPic() {
        takePhotoSingle(11);
    }

    @OnClick(R.id.tv_next)
    public void next() {
        // The step is skipped only when all five inputs are empty; if any one is filled the form
        // is sent, with the rest as empty strings or a null picture.
        if (TextUtils.isEmpty(etShopName.getText().toString()) && TextUtils.isEmpty(tvShopAddr.getText().toString())
                && TextUtils.isEmpty(etAddrDetail.getText().toString()) && TextUtils.isEmpty(etShopPhone.getText().toString())
                && TextUtils.isEmpty(shop_pic_path)) {
            skipNext();
        } else {
            ShopInfo shopInfo = new ShopInfo();
            shopInfo.setName(etShopName.getText().toString());
            shopInfo.setDetail(etAddrDetail.getText().toString());
            shopInfo.setMobile(etShopPhone.getText().toString());
            shopInfo.setHeadPic(shop_pic_path);
            // Address, latitude and longitude are sent only together and only after a map pick, so
            // an edit that keeps the loaded address sends none of them.
            if(latLonPoint!=null) {
                shopInfo.setLat(String.valueOf(latLonPoint.getLatitude()));
                shopInfo.setLon(String.valueOf(latLonPoint.getLongitude()));
                shopInfo.setAddress(tvShopAddr.getText().toString());
            }

            if (isHaveShop) {
                mPresenter.updateShopInfo(sp.getToken(), shopInfo);
            } else {
                mPresenter.createShopInfo(sp.getToken(), shopInfo);
            }
        }
    }


    @Override
    protected ShopInfoPresenterImpl createPresenter() {
        return new ShopInfoPresenterImpl(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. Request 11 is the picture picker started in selectPic;
        // 237 carries a PoiItem from the map screen.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 11:
                    //图片选择
                    List<String> pathList = data.getStringArrayListExtra("result");
                    if (!DataTransUtil.isCollectionEmpty(pathList)) {
                        for (String picPath : pathList) {
                            // Every path is uploaded under the same code 11, so when several are
                            // picked, the last URL to arrive in getPicUrlSuccess is the one kept.
                            mPresenter.uploadPicture(sp.getToken(), picPath, requestCode);
                        }
                    }
                    break;
                case 237:
                    PoiItem poiItem = data.getParcelableExtra("data");
                    // Province, city and district names are joined with no separator; snippet plus
                    // title fill the detail field.
                    tvShopAddr.setText(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName());
                    etAddrDetail.setText(poiItem.getSnippet() + poiItem.getTitle());
                    latLonPoint=poiItem.getLatLonPoint();
                    break;
            }
        }
    }


    @Override
    public void getPicUrlSuccess(String url, int code) {
        switch (code) {
            case 11:
                GlideUtils.load(mContext, url, ivShopPic);
                shop_pic_path = url;
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed during registration, so the user can only leave through the next
        // button.
        if (!isRegisterFrom) {
            super.onBackPressed();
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
            GlideUtils.load(mContext, shopInfo.getHeadPic(), ivShopPic);
        }
    }

    @Override
    public void updateShop() {
        showToast(R.string.update_success);
        finish();
    }

    @Override
    public void createShop() {
        showToast(R.string.add_success);
        // After creating during registration the flow continues to the funds step; otherwise the
        // screen just closes.
        if (isRegisterFrom) {
            skipNext();
        } else {
            finish();
        }
    }

    /**
     * Opens the funds step with the same registration flag and closes this screen, so going back
     * from there does not return here.
     */
    private void skipNext() {
        PerfectingFundsActivity.actionStart(mContext, isRegisterFrom);
        finish();
    }

}
