/*
 * Requests fund, profit and debt reports for an interval string, each delivered to its own View
 * callback as a single bean.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseView;
import com.zenrevex.jixiaowei.bean.StatisticsDebts;
import com.zenrevex.jixiaowei.bean.StatisticsFunds;
import com.zenrevex.jixiaowei.bean.StatisticsProfit;

public interface StatisticsReportsPresenter {
    interface Presenter {
        /**
         * Each of the three calls takes the interval in the same form, so one selected interval
         * can drive all the reports.
         */
        void getFund(String authorization, String interval);
        void getProfit(String authorization, String interval);
        void getDebts(String authorization, String interval);
    }

    interface View extends BaseView {
        void getFundSuccess(StatisticsFunds statisticsFunds);
        void getProfit(StatisticsProfit statisticsProfit);
        void getDebtsSuccess(StatisticsDebts statisticsDebts);
    }
}
