/*
 * Profit statistics kept as strings: sales, other income, other out, cost, gross profit and
 * retained profit. The two profit values are returned as stored rather than computed from the sale
 * and cost amounts.
 */
package com.zenrevex.jixiaowei.bean;

import android.text.TextUtils;

public class StatisticsProfit {
    String saleAmount;
    String otherIncomeAmount;
    String otherOutAmount;
    String costAmount;
    String grossProfit;
    String retainedProfits;

    /**
     * Each getter in this class returns "0" for null or empty and the stored text otherwise.
     */
    public String getSaleAmount() {
        return TextUtils.isEmpty(saleAmount) ? "0" : saleAmount;
    }

    public String getOtherIncomeAmount() {
        return TextUtils.isEmpty(otherIncomeAmount) ? "0" : otherIncomeAmount;
    }

    public String getOtherOutAmount() {
        return TextUtils.isEmpty(otherOutAmount) ? "0" : otherOutAmount;
    }

    public String getCostAmount() {
        return TextUtils.isEmpty(costAmount) ? "0" : costAmount;
    }

    public String getGrossProfit() {
        return TextUtils.isEmpty(grossProfit) ? "0" : grossProfit;
    }

    public String getRetainedProfits() {
        return TextUtils.isEmpty(retainedProfits) ? "0" : retainedProfits;
    }
}
