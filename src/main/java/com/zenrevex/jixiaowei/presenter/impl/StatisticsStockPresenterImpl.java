/*
 * Loads stock statistics by brand, pattern and specs for a caller-built filter map, and reuses
 * StatisticsBrandPresenter for the brand list that the view gets through refreshView. Each call
 * goes through invoke with a Callback. On code 0 the StatisticsStock body goes to the matching
 * hook, and otherwise the reply message is shown as a toast. The three stock calls have the same
 * shape as the sale presenter's three calls, each with its own endpoint, bean and hook, and none
 * shows a loading indicator.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.StatisticsStock;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.StatisticsStockPresenter;

import java.util.Map;

/**
 * The view type must also be a BaseDataView of a StatisticsBrand list, so one view serves both
 * getBrand and the stock calls.
 */
public class StatisticsStockPresenterImpl extends StatisticsBrandPresenter<StatisticsStockPresenter.View>
        implements StatisticsStockPresenter.Presenter {

    public StatisticsStockPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void getBrandStock(String token, Map<String, String> map) {
        invoke(mApiService.getBrandStock(token, map), new Callback<BaseBean<StatisticsStock>>() {
            @Override
            public void onResponse(BaseBean<StatisticsStock> data) {
                if (data.getCode() == 0) {
                    getView().getBrandStockSuccess(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }


    @Override
    public void getPatternStock(String token, Map<String, String> map) {
        invoke(mApiService.getPatternStock(token, map), new Callback<BaseBean<StatisticsStock>>() {
            @Override
            public void onResponse(BaseBean<StatisticsStock> data) {
                if (data.getCode() == 0) {
                    getView().getPatternStockSuccess(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void getSpecsStock(String token, Map<String, String> map) {
        invoke(mApiService.getSpecsStock(token, map), new Callback<BaseBean<StatisticsStock>>() {
            @Override
            public void onResponse(BaseBean<StatisticsStock> data) {
                if (data.getCode() == 0) {
                    getView().getSpecsStockSuccess(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
