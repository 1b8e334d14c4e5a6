/*
 * Handles top-ups: it loads the recharge options, creates a recharge order for a chosen option id,
 * and fetches Alipay or WeChat payment data for an order id. createOrderNo returns the server's
 * order number string to the view; the two payment methods each take an orderId. Every callback
 * treats code 0 as success and otherwise toasts the server's msg, and none of them shows loading
 * first.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.AlipayBean;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.RechargeInfo;
import com.zenrevex.jixiaowei.bean.WxPayBean;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.RechargePresenter;

import java.util.List;

public class RechargePresenterImpl extends BasePresenter<RechargePresenter.View> implements RechargePresenter.Presenter {
    public RechargePresenterImpl(LifeSubscription lifeSubscription) {
        super(lifeSubscription);
    }

    @Override
    public void getRechargeList(String token) {
        // The recharge options arrive as a plain List, not a paged wrapper, so all of them are
        // passed on at once.
        invoke(mApiService.getRechargeList(token), new Callback<BaseBean<List<RechargeInfo>>>() {
            @Override
            public void onResponse(BaseBean<List<RechargeInfo>> data) {
                if (data.getCode() == 0) {
                    getView().getRechargeListSuccess(data.getData());
                } else getView().showToast(data.getMsg());
            }
        });
    }

    @Override
    public void payByAlipay(String token, String orderId) {
        invoke(mApiService.alipayRechargeOrder(token, orderId), new Callback<AlipayBean>() {
            @Override
            public void onResponse(AlipayBean data) {
                if (data.getCode() == 0) {
                    getView().getAliPayInfoSuccess(data.getAlipay_info());
                } else getView().showToast(data.getMsg());
            }
        });
    }

    @Override
    public void payByWechat(String token, String orderId) {
        invoke(mApiService.wxPayRechargeOrder(token, orderId), new Callback<BaseBean<WxPayBean>>() {
            @Override
            public void onResponse(BaseBean<WxPayBean> data) {
                if (data.getCode() == 0) {
                    // As in the other WeChat responses, the view gets the msg of the inner
                    // WxPayBean, which is separate from the outer msg shown on failure.
                    getView().getWxPayInfoSuccess(data.getData().getMsg());
                } else getView().showToast(data.getMsg());
            }
        });
    }

    @Override
    public void createOrderNo(String token, String id) {
        // The response payload is the order number itself, as a String.
        invoke(mApiService.createRechargeOrder(token, id), new Callback<BaseBean<String>>() {
            @Override
            public void onResponse(BaseBean<String> data) {
                if (data.getCode() == 0) {
                    getView().createOrderNoSuccess(data.getData());
                } else getView().showToast(data.getMsg());
            }
        });
    }
}
