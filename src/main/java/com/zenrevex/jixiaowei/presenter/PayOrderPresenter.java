/*
 * Contract for paying an order. The View extends PayTypeView and also receives the order detail.
 * The Presenter loads the order and starts WeChat or Alipay payment with an id and an order
 * string.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.bean.ConsumablesOrder;
import com.zenrevex.jixiaowei.view.PayTypeView;

public interface PayOrderPresenter {

    interface View extends PayTypeView{
        void getOrderDetailSuccess(ConsumablesOrder order);
    }

    interface Presenter{
        void payByWechat(String token, String id, String order);

        void payByAlipay(String token, String id, String order);

        void getOrderDetail(String token, String order);
    }
}
