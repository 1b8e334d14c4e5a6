/*
 * Sales statistics grouped by brand, specification or pattern, each filtered by a string map and
 * answered with a StatisticsSale through a matching View callback.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.bean.StatisticsBrand;
import com.zenrevex.jixiaowei.bean.StatisticsSale;

import java.util.List;
import java.util.Map;

public interface StatisticsSalePresenter {
    interface Presenter {
        void getBrandStatistics(String authorization, Map<String,String> map);
        void getSpecsStatistics(String authorization, Map<String,String> map);
        void getPatternStatistics(String authorization, Map<String,String> map);
    }

    /**
     * The BaseDataView parent is typed with a list of StatisticsBrand, separate from the three
     * StatisticsSale callbacks.
     */
    interface View extends BaseDataView<List<StatisticsBrand>> {
        void getBrandStatisticsSuccess(StatisticsSale statistics);
        void getSpecsStatisticsSuccess(StatisticsSale statistics);
        void getPatternStatisticsSuccess(StatisticsSale statistics);
    }
}
