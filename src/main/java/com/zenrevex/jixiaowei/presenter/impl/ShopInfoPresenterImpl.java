/*
 * Turns shop create, update and fetch requests from a view into service calls, and routes each
 * reply back to the view. Each method builds a call on mApiService, passes it to invoke with a
 * Callback, and in onResponse branches on the reply code. A code of 0 leads to the view's success
 * hook, and any other code shows the reply's message as a toast. Create and update call
 * showLoading first; the fetch does not.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.ShopInfo;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.ShopInfoPresenter;

/**
 * The view type comes from ShopInfoPresenter, and getView, invoke and mApiService are inherited
 * members used by every method here.
 */
public class ShopInfoPresenterImpl extends UploadPicturePresenterImpl<ShopInfoPresenter.View>
        implements ShopInfoPresenter.Presenter {

    public ShopInfoPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }


    @Override
    public void createShopInfo(String token, ShopInfo shopInfo) {
        getView().showLoading();
        invoke(mApiService.createShop(token, shopInfo), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    getView().createShop();
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }


    @Override
    public void updateShopInfo(String token, ShopInfo shopInfo) {
        getView().showLoading();
        invoke(mApiService.updateShop(token, shopInfo), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    getView().updateShop();
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }


    @Override
    public void getShopInfo(String token) {
        invoke(mApiService.getShopInfo(token), new Callback<BaseBean<ShopInfo>>() {
            @Override
            public void onResponse(BaseBean<ShopInfo> data) {
                if (data.getCode() == 0) {
                    // A success reply with no data body calls nothing on the view, so neither
                    // getShopDetail nor a toast fires.
                    if (data.getData() != null) {
                        getView().getShopDetail(data.getData());
                    }
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
