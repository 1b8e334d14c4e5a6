/*
 * Mirrors the sales statistics contract for stock: brand, specification and pattern queries, each
 * filtered by a string map, return a StatisticsStock to the matching View callback.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.bean.StatisticsBrand;
import com.zenrevex.jixiaowei.bean.StatisticsStock;

import java.util.List;
import java.util.Map;

public interface StatisticsStockPresenter {
    interface Presenter {
        void getBrandStock(String authorization, Map<String,String> map);
        void getSpecsStock(String authorization, Map<String,String> map);
        void getPatternStock(String authorization, Map<String,String> map);
    }

    /**
     * As with sales statistics, BaseDataView is typed with a list of StatisticsBrand.
     */
    interface View extends BaseDataView<List<StatisticsBrand>> {
        void getBrandStockSuccess(StatisticsStock statisticsStock);
        void getSpecsStockSuccess(StatisticsStock statisticsStock);
        void getPatternStockSuccess(StatisticsStock statisticsStock);
    }
}
