/*
 * Sales totals for amount, profit and count, kept as strings. Each getter returns "0" for null or
 * empty, so callers can show or parse the value without a null check.
 */
package com.zenrevex.jixiaowei.bean;

import android.text.TextUtils;

public class SaleTotal {
    String profitAmount;
    String totalAmount;
    String totalCount;

    public String getTotalAmount() {
        return TextUtils.isEmpty(totalAmount) ? "0" : totalAmount;
    }

    public String getProfitAmount() {
        return TextUtils.isEmpty(profitAmount) ? "0" : profitAmount;
    }

    public String getTotalCount() {
        return TextUtils.isEmpty(totalCount) ? "0" : totalCount;
    }
}
