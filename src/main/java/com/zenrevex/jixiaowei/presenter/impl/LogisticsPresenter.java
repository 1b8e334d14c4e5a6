/*
 * Looks up shipment tracking for a tracking number through a separate LogisticsService from the
 * ApiRetrofit singleton. The first argument is the constant ApiConst.APPCODE. Success is judged by
 * the response's status field, not code. Only getResult() reaches the view, while failure toasts
 * msg.
 */
package com.zenrevex.jixiaowei.presenter.impl;

import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.bean.LogisticsInfo;
import com.zenrevex.jixiaowei.contants.ApiConst;
import com.zenrevex.jixiaowei.http.LifeSubscription;
import com.zenrevex.jixiaowei.http.api.ApiRetrofit;
import com.zenrevex.jixiaowei.http.api.LogisticsService;
import com.zenrevex.jixiaowei.http.utils.Callback;

public class LogisticsPresenter<V extends BaseDataView<LogisticsInfo.LogisticsResult>> extends BasePresenter<V> {

    /**
     * The field is set after the BasePresenter constructor returns, so it is still null while that
     * constructor runs.
     */
    LogisticsService mLogisticsService = ApiRetrofit.getInstance().getLogisticsService();

    public LogisticsPresenter(LifeSubscription mLifeSubscription) {
        super(mLifeSubscription);
    }

    public void getLogisticsInfo(String logisticsNo) {
        invoke(mLogisticsService.getLogisticsInfo(ApiConst.APPCODE, logisticsNo), new Callback<LogisticsInfo>() {
            @Override
            public void onResponse(LogisticsInfo data) {
                // This service reports success as status 0; the result object, not the whole
                // response, is what refreshView receives.
                if (data.getStatus() == 0) {
                    getView().refreshView(data.getResult());
                } else {
                    getView().showToast(data.getMsg());
                }
            }
        });
    }
}
