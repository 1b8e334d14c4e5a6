/*
 * Fund statistics kept as strings: total, income, out, begin, end and checked fund amounts.
 * Nothing here derives one amount from another, so end is not computed from begin plus income
 * minus out.
 */
package com.zenrevex.jixiaowei.bean;

import android.text.TextUtils;

public class StatisticsFunds {
    String totalAmount;
    String incomeAmount;
    String outAmount;
    String beginAmount;
    String endAmount;
    String checkFundAmount;

    /**
     * Each getter in this class returns "0" for null or empty and the stored text otherwise.
     */
    public String getCheckFundAmount() {
        return TextUtils.isEmpty(checkFundAmount) ? "0" : checkFundAmount;
    }

    public String getOutAmount() {
        return TextUtils.isEmpty(outAmount) ? "0" : outAmount;
    }

    public String getIncomeAmount() {
        return TextUtils.isEmpty(incomeAmount) ? "0" : incomeAmount;
    }

    public String getBeginAmount() {
        return TextUtils.isEmpty(beginAmount) ? "0" : beginAmount;
    }

    public String getEndAmount() {
        return TextUtils.isEmpty(endAmount) ? "0" : endAmount;
    }

    public String getTotalAmount() {
        return TextUtils.isEmpty(totalAmount) ? "0" : totalAmount;
    }
}
