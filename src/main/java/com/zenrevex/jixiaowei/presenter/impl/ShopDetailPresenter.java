/*
 * Loads the merchant's basic ShopInfo for any view that is a BaseDataView of ShopInfo. Screen
 * presenters such as SaleTireIndexPresenterImpl extend it to inherit getShopInfo.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.ShopInfo;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;

/**
 * 获取商家基本信息-业务实现类
 */
public class ShopDetailPresenter<V extends BaseDataView<ShopInfo>> extends BasePresenter<V>{

    public ShopDetailPresenter(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    /**
     * Code 0 passes the ShopInfo body to refreshView and any other code shows the server message.
     */
    public void getShopInfo(String token){
        invoke(mApiService.getShopInfo(token), new Callback<BaseBean<ShopInfo>>() {
            @Override
            public void onResponse(BaseBean<ShopInfo> data) {
                if (data.getCode() == 0){
                    getView().refreshView(data.getData());
                }else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
