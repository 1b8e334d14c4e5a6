/*
 * Loads budget statistics for a view: goods figures and per-customer figures filtered by a
 * caller-built map, and totals for a given year. Each method builds its call on mApiService,
 * passes it to invoke with a Callback, and in onResponse sends the data body to the matching
 * success hook when the code is 0. Any other code shows the reply message as a toast. None of the
 * methods calls showLoading, and the three calls share no state, so they can be issued in any
 * order.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.StatisticsBudget;
import com.zenrevex.jixiaowei.bean.StatisticsBudgetGoods;
import com.zenrevex.jixiaowei.bean.StatisticsBudgetTotal;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.StatisticsBudgetPresenter;

import java.util.List;
import java.util.Map;

public class StatisticsBudgetPresenterImpl extends BasePresenter<StatisticsBudgetPresenter.View>
        implements StatisticsBudgetPresenter.Presenter {

    public StatisticsBudgetPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    /**
     * The goods reply is a single StatisticsBudgetGoods object, while the customer and total
     * replies are lists.
     */
    @Override
    public void getBudgetGoods(String token, Map<String, String> map) {
        invoke(mApiService.getStatisticsBudgetGoods(token, map), new Callback<BaseBean<StatisticsBudgetGoods>>() {
            @Override
            public void onResponse(BaseBean<StatisticsBudgetGoods> data) {
                if (data.getCode() == 0) {
                    getView().getBudgetGoodsSuccess(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void getBudgetCustomer(String token, Map<String, String> map) {
        invoke(mApiService.getStatisticsBudgetCustomer(token, map), new Callback<BaseBean<List<StatisticsBudget>>>() {
            @Override
            public void onResponse(BaseBean<List<StatisticsBudget>> data) {
                if (data.getCode() == 0) {
                    getView().getBudgetCustomerSuccess(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    /**
     * year is passed on as the string given; no format check happens here.
     */
    @Override
    public void getBudgetTotal(String token, String year) {
        invoke(mApiService.getStatisticsBudgetTotal(token, year), new Callback<BaseBean<List<StatisticsBudgetTotal>>>() {
            @Override
            public void onResponse(BaseBean<List<StatisticsBudgetTotal>> data) {
                if (data.getCode() == 0) {
                    getView().getBudgetTotalSuccess(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
