/*
 * Loads a UnitDetailTotal for one customer and shows it in any view typed as a BaseDataView of
 * UnitDetailTotal.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.UnitDetailTotal;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;

public class UnitDetailTotalPresenter<V extends BaseDataView<UnitDetailTotal>> extends BasePresenter<V> {
    public UnitDetailTotalPresenter(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    public void getUnitDetailTotal(String token, String customerId) {
        // customerId is passed straight to the service. On code 0 the unwrapped data goes to
        // refreshView. On any other code refreshView is not called, and only a toast of the server
        // message is shown.
        invoke(mApiService.getUnitDetailTotal(token, customerId), new Callback<BaseBean<UnitDetailTotal>>() {
            @Override
            public void onResponse(BaseBean<UnitDetailTotal> data) {
                if (data.getCode() == 0) {
                    getView().refreshView(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });


    }
}
