/*
 * Drives payment for a consumables order: it fetches the order detail, then asks the server for
 * Alipay or WeChat payment data for that order and a chosen address id. Each method sends one
 * request through invoke. In its callback, code 0 counts as success and the payload goes to the
 * matching view callback; any other code shows the server's msg as a toast.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.AlipayBean;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.ConsumablesOrder;
import com.zenrevex.jixiaowei.bean.WxPayBean;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.PayOrderPresenter;

public class PayOrderPresenterImpl extends BasePresenter<PayOrderPresenter.View> implements PayOrderPresenter.Presenter {
    public PayOrderPresenterImpl(LifeSubscription lifeSubscription) {
        super(lifeSubscription);
    }

    @Override
    public void getOrderDetail(String token, String id) {
        invoke(mApiService.getConsumablesOrderDetail(token, id), new Callback<BaseBean<ConsumablesOrder>>() {
            @Override
            public void onResponse(BaseBean<ConsumablesOrder> data) {
                if (data.getCode() == 0) {
                    getView().getOrderDetailSuccess(data.getData());
                } else getView().showToast(data.getMsg());
            }
        });
    }

    @Override
    public void payByAlipay(String token, String orderId, String addressId) {
        // AlipayBean carries code and msg itself, so the payment info is read straight off the
        // response rather than from a data field.
        invoke(mApiService.alipayConsumablesOrder(token, orderId, addressId), new Callback<AlipayBean>() {
            @Override
            public void onResponse(AlipayBean data) {
                if (data.getCode() == 0) {
                    getView().getAliPayInfoSuccess(data.getAlipay_info());
                } else getView().showToast(data.getMsg());
            }
        });
    }

    @Override
    public void payByWechat(String token, String orderId, String addressId) {
        // The WeChat response wraps a WxPayBean. On success the view gets the msg field of that
        // inner payload, not the outer response's msg that is toasted on failure.
        invoke(mApiService.wxPayConsumablesOrder(token, orderId, addressId), new Callback<BaseBean<WxPayBean>>() {
            @Override
            public void onResponse(BaseBean<WxPayBean> data) {
                if (data.getCode() == 0) {
                    getView().getWxPayInfoSuccess(data.getData().getMsg());
                } else getView().showToast(data.getMsg());
            }
        });
    }
}
