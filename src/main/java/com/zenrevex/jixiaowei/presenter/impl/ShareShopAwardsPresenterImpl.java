/*
 * Manages the merchant's share-for-cash-reward promotion: it creates, updates and loads one
 * ST_Promotion through mSTService. Each call shows loading first. Code 0 goes to a view callback,
 * and any other code shows the server message.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Promotion;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.ShareShopAwardsPresenter;

/**
 * 分享主页获取现金红包-业务实现类
 */
public class ShareShopAwardsPresenterImpl extends BasePresenter<ShareShopAwardsPresenter.View> implements ShareShopAwardsPresenter.Presenter{

    public ShareShopAwardsPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    /**
     * Creating and updating both end in setSuccess with the option_success toast, so the view
     * cannot tell which one finished.
     */
    @Override
    public void setShopShareAwards(String token, ST_Promotion shopShareAwards) {
        getView().showLoading();
        invoke(mSTService.setShopShareAwards(token, shopShareAwards), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0){
                    getView().setSuccess();
                    getView().showToast(R.string.option_success);
                }else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    /**
     * Identical to setShopShareAwards apart from the endpoint.
     */
    @Override
    public void updateShopShareAwards(String token, ST_Promotion shopShareAwards) {
        getView().showLoading();
        invoke(mSTService.updateShopShareAwards(token, shopShareAwards), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0){
                    getView().setSuccess();
                    getView().showToast(R.string.option_success);
                }else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    /**
     * Loads the current promotion settings for this token. On code 0 the body is passed to
     * getDetailSuccess without a null check.
     */
    @Override
    public void getDetail(String token) {
        getView().showLoading();
        invoke(mSTService.getShopShareAwards(token), new Callback<BaseBean<ST_Promotion>>() {
            @Override
            public void onResponse(BaseBean<ST_Promotion> data) {
                if (data.getCode() == 0){
                    getView().getDetailSuccess(data.getData());
                }else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
