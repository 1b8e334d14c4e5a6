/*
 * Loads sales statistics grouped by brand, by pattern and by specs, each filtered by a
 * caller-built map. It extends StatisticsBrandPresenter, so the same view also receives the brand
 * list through refreshView when getBrand is called. Each method builds its call on mApiService and
 * hands it to invoke with a Callback. On code 0 the StatisticsSale body goes to that method's own
 * success hook, and any other code shows the reply message. The three replies share one bean type
 * and differ only in endpoint and hook.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.StatisticsSale;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.StatisticsSalePresenter;

import java.util.Map;

/**
 * StatisticsSalePresenter.View must meet StatisticsBrandPresenter's bound, a BaseDataView of a
 * StatisticsBrand list, for this declaration to compile.
 */
public class StatisticsSalePresenterImpl extends StatisticsBrandPresenter<StatisticsSalePresenter.View>
        implements StatisticsSalePresenter.Presenter {

    public StatisticsSalePresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    @Override
    public void getBrandStatistics(String token, Map<String, String> map) {
        invoke(mApiService.getBrandStatistics(token, map), new Callback<BaseBean<StatisticsSale>>() {
            @Override
            public void onResponse(BaseBean<StatisticsSale> data) {
                if (data.getCode() == 0) {
                    getView().getBrandStatisticsSuccess(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void getPatternStatistics(String token, Map<String, String> map) {
        invoke(mApiService.getPatternStatistics(token, map), new Callback<BaseBean<StatisticsSale>>() {
            @Override
            public void onResponse(BaseBean<StatisticsSale> data) {
                if (data.getCode() == 0) {
                    getView().getPatternStatisticsSuccess(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void getSpecsStatistics(String token, Map<String, String> map) {
        invoke(mApiService.getSpecsStatistics(token, map), new Callback<BaseBean<StatisticsSale>>() {
            @Override
            public void onResponse(BaseBean<StatisticsSale> data) {
                if (data.getCode() == 0) {
                    getView().getSpecsStatisticsSuccess(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
