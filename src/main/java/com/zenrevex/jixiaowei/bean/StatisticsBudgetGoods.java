/*
 * Budget goods statistics: a total price string and a list of StatisticsBudget rows. Both are
 * returned as stored, with no default for null.
 */
package com.zenrevex.jixiaowei.bean;

import java.util.List;

public class StatisticsBudgetGoods {
    String totalPrice;
    List<StatisticsBudget> expensesGoodsList;

    public String getTotalPrice() {
        return totalPrice;
    }

    public List<StatisticsBudget> getExpensesGoodsList() {
        return expensesGoodsList;
    }

}
