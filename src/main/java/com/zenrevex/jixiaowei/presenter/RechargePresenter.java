/*
 * Contract for balance top-up. The Presenter loads the recharge options and creates an order
 * number for an amount passed as a string. It then pays by WeChat or Alipay using an order number.
 * The View, a PayTypeView, receives the options and the new order number.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.bean.RechargeInfo;
import com.zenrevex.jixiaowei.view.PayTypeView;

import java.util.List;

public interface RechargePresenter {

    interface View extends PayTypeView{
        void getRechargeListSuccess(List<RechargeInfo> data);

        void createOrderNoSuccess(String data);
    }

    interface Presenter{
        void getRechargeList(String token);

        void createOrderNo(String token, String money);

        void payByWechat(String token, String orderNo);

        void payByAlipay(String token, String orderNo);
    }
}
