/*
 * Fetches consumable orders, either as a paged list filtered by status or as one order by id, and
 * passes the data to the view. It extends LogisticsPresenter, typed on
 * ConsumableOrderPresenter.View, which supplies invoke, mApiService and getView. Code 0 marks
 * success; otherwise the server message is toasted.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.ConsumablesOrder;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.ConsumableOrderPresenter;

import java.util.List;

public class ConsumableOrderPresenterImpl extends LogisticsPresenter<ConsumableOrderPresenter.View> implements
        ConsumableOrderPresenter.Presenter {

    public ConsumableOrderPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void getConsumableOrderList(String token, String status, final int page) {
        // The page size is fixed at 20. The data here is a plain List rather than a BaseListBean,
        // so nothing is unwrapped and no total-page check is made before the view gets it.
        invoke(mApiService.getConsumablesOrderList(token, status, page, 20), new Callback<BaseBean<List<ConsumablesOrder>>>() {
            @Override
            public void onResponse(BaseBean<List<ConsumablesOrder>> data) {
                if (data.getCode() == 0) {
                    getView().getOrderListSuccess(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void getOrderDetail(String token, String id) {
        invoke(mApiService.getConsumablesOrderDetail(token, id), new Callback<BaseBean<ConsumablesOrder>>() {
            @Override
            public void onResponse(BaseBean<ConsumablesOrder> data) {
                if (data.getCode() == 0) {
                    // The single ConsumablesOrder goes to the view as received.
                    getView().getOrderDetailSuccess(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
