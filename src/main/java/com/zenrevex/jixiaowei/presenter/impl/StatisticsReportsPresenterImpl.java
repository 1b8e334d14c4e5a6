/*
 * Fetches the fund, profit and debt reports for a time value chosen by the view. All three methods
 * build the call on mApiService and hand it to invoke with a Callback. On code 0 they forward the
 * data body to the view's hook, and otherwise they toast the reply message. The time string goes
 * to the service untouched, so its format is whatever the service expects. No loading indicator is
 * shown.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.StatisticsDebts;
import com.zenrevex.jixiaowei.bean.StatisticsFunds;
import com.zenrevex.jixiaowei.bean.StatisticsProfit;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.utils.Callback;
import com.zenrevex.jixiaowei.presenter.StatisticsReportsPresenter;

public class StatisticsReportsPresenterImpl extends BasePresenter<StatisticsReportsPresenter.View>
        implements StatisticsReportsPresenter.Presenter {

    public StatisticsReportsPresenterImpl(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }


    @Override
    public void getFund(String token, String time) {
        invoke(mApiService.getStatisticsFunds(token, time), new Callback<BaseBean<StatisticsFunds>>() {
            @Override
            public void onResponse(BaseBean<StatisticsFunds> data) {
                if (data.getCode() == 0) {
                    getView().getFundSuccess(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }


    /**
     * The service method is named getStatisticsPromit and the view hook getProfit, without the
     * Success suffix the other two hooks use; any rename must change these calls together with
     * their declarations.
     */
    @Override
    public void getProfit(String token, String time) {
        invoke(mApiService.getStatisticsPromit(token, time), new Callback<BaseBean<StatisticsProfit>>() {
            @Override
            public void onResponse(BaseBean<StatisticsProfit> data) {
                if (data.getCode() == 0) {
                    getView().getProfit(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }

    @Override
    public void getDebts(String token, String time) {
        invoke(mApiService.getStatisticsDebts(token, time), new Callback<BaseBean<StatisticsDebts>>() {
            @Override
            public void onResponse(BaseBean<StatisticsDebts> data) {
                if (data.getCode() == 0) {
                    getView().getDebtsSuccess(data.getData());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
