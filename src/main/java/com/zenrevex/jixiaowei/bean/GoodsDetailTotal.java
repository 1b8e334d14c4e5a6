/*
 * Carries sales totals for one named item. The income, sale count and count getters return "0"
 * instead of null or an empty string.
 */
package com.zenrevex.jixiaowei.bean;

import android.text.TextUtils;

public class GoodsDetailTotal {
    String name;
    String totalIncome;
    String totalSaleCount;
    String count;

    public String getTotalIncome() {
        // Only null and empty are replaced; any other text, numeric or not, is returned as stored.
        return TextUtils.isEmpty(totalIncome)?"0":totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getTotalSaleCount() {
        return TextUtils.isEmpty(totalSaleCount)?"0":totalSaleCount;
    }

    public void setTotalSaleCount(String totalSaleCount) {
        this.totalSaleCount = totalSaleCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return TextUtils.isEmpty(count)?"0":count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
