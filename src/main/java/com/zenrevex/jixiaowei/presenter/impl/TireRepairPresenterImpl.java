/*
 * Adds Budget records as repair entries, pages through them and fetches a total. Each call goes
 * through invoke with a Callback that passes the payload to a View method on code 0 and shows the
 * server message otherwise.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.BaseListBean;
import com.zenrevex.jixiaowei.bean.Budget;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.TireRepairPresenter;

public class TireRepairPresenterImpl extends BasePresenter<TireRepairPresenter.View> implements TireRepairPresenter.Presenter {
    public TireRepairPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void addTireRepair(String token, Budget budget) {
        invoke(mApiService.addRepair(token, budget), new Callback<BaseBean>() {
            @Override
            public void onResponse(BaseBean data) {
                if (data.getCode() == 0) {
                    // addTireRepairSuccess is called before the add_success toast, so the view
                    // hears of the new entry first.
                    getView().addTireRepairSuccess();
                    getView().showToast(R.string.add_success);
                } else {
                    getView().showToast(data.getMsg());
                }

            }
        });

    }

    @Override
    public void getTireRepairList(String token, int page) {
        // Only page varies from call to call, and 20 follows it as a constant. The view receives
        // getRecords() of the paged wrapper, not the wrapper itself.
        invoke(mApiService.getRepairList(token, page, 20), new Callback<BaseBean<BaseListBean<Budget>>>() {
            @Override
            public void onResponse(BaseBean<BaseListBean<Budget>> data) {
                if (data.getCode() == 0) {
                    getView().getTireRepairListSuccess(data.getData().getRecords());
                } else {
                    getView().showToast(data.getMsg());
                }

            }
        });


    }

    @Override
    public void getTireRepairTotal(String token) {
        invoke(mApiService.getRepairTotal(token), new Callback<BaseBean<String>>() {
            @Override
            public void onResponse(BaseBean<String> data) {
                if (data.getCode() == 0) {
                    // The total arrives as a String and is handed to the view without parsing, so
                    // its formatting is whatever the server sends.
                    getView().getTireRepairTotalSuccess(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });

    }
}
