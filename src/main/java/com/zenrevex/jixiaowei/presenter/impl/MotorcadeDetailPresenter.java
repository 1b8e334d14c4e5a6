/*
 * Adds a shop lookup on top of TireHistoryPresenter. Its View combines a spare-tire list view with
 * getShopDetail. getShopInfo shows loading, fetches the shop for the token, and hands it to
 * getShopDetail on a code of 0; otherwise it toasts the server message.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.ShopInfo;
import com.zenrevex.jixiaowei.bean.SpareTire;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;

import java.util.List;

public class MotorcadeDetailPresenter extends TireHistoryPresenter<MotorcadeDetailPresenter.View>{

    /**
     * refreshView, inherited from BaseDataView, receives a List of SpareTire, while getShopDetail
     * receives the shop; an implementing screen must provide both.
     */
    public interface View extends BaseDataView<List<SpareTire>>{
        void getShopDetail(ShopInfo shopInfo);
    }

    public MotorcadeDetailPresenter(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }
    public void getShopInfo(String token){
        getView().showLoading();
        invoke(mApiService.getShopInfo(token), new Callback<BaseBean<ShopInfo>>() {
            @Override
            public void onResponse(BaseBean<ShopInfo> data) {
                if (data.getCode() == 0){
                    getView().getShopDetail(data.getData());
                }else {
                    getView().showToast(data.getMsg());
                }
            }

        });
    }

}
