/*
 * Loads the tire-sale home page: getBanner fetches the ad banners and getIndexCase fetches the
 * promotion list, and each passes the records from the paged response to its own view callback.
 * Neither call takes a token. The merchant's basic information comes from getShopInfo, inherited
 * from ShopDetailPresenter.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.BaseListBean;
import com.zenrevex.jixiaowei.bean.IndexAdsBean;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Promotion;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.SaleTireIndexPresenter;

/**
 * 卖胎首页-业务实现类
 */
public class SaleTireIndexPresenterImpl extends ShopDetailPresenter<SaleTireIndexPresenter.View> implements SaleTireIndexPresenter.Presenter{

    public SaleTireIndexPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    /**
     * Code 0 passes the banner records to the view and any other code shows the server message. No
     * loading indicator is shown.
     */
    @Override
    public void getBanner() {
        invoke(mSTService.getSTBanner(), new Callback<BaseBean<BaseListBean<IndexAdsBean>>>() {
            @Override
            public void onResponse(BaseBean<BaseListBean<IndexAdsBean>> data) {
                if (data.getCode() == 0){
                    getView().getBannerSuccess(data.getData().getRecords());
                }else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    /**
     * Same pattern as getBanner, using the ST_Promotion records of the case list.
     */
    @Override
    public void getIndexCase() {
        invoke(mSTService.getSTCaseList(), new Callback<BaseBean<BaseListBean<ST_Promotion>>>() {
            @Override
            public void onResponse(BaseBean<BaseListBean<ST_Promotion>> data) {
                if (data.getCode() == 0){
                    getView().getCaseListSuccess(data.getData().getRecords());
                }else{
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
