/*
 * Fetches budget statistics three ways: a total for a time string, and customer and goods
 * breakdowns filtered by a string map. Totals and customers come back as lists, goods as one
 * StatisticsBudgetGoods.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseView;
import com.zenrevex.jixiaowei.bean.StatisticsBudget;
import com.zenrevex.jixiaowei.bean.StatisticsBudgetGoods;
import com.zenrevex.jixiaowei.bean.StatisticsBudgetTotal;

import java.util.List;
import java.util.Map;

public interface StatisticsBudgetPresenter {
    interface Presenter {
        void getBudgetTotal(String authorization, String time);
        void getBudgetCustomer(String authorization, Map<String,String > map);
        void getBudgetGoods(String authorization,Map<String,String> map);
    }

    interface View extends BaseView {
        void getBudgetTotalSuccess(List<StatisticsBudgetTotal> in);
        void getBudgetCustomerSuccess(List<StatisticsBudget> in);
        void getBudgetGoodsSuccess(StatisticsBudgetGoods in);
    }
}
