/*
 * Debt and asset totals kept as strings: repo, income, deposit, pay and asset. There are no
 * setters, so the values only arrive from outside this class.
 */
package com.zenrevex.jixiaowei.bean;

import android.text.TextUtils;

public class StatisticsDebts {
    String repoTotal;
    String incomeTotal;
    String depositTotal;
    String payTotal;
    String assetTotal;

    public String getRepoTotal() {
        // Each getter in this class returns "0" for null or empty and the stored text otherwise.
        return TextUtils.isEmpty(repoTotal) ? "0" : repoTotal;
    }

    public String getIncomeTotal() {
        return TextUtils.isEmpty(incomeTotal) ? "0" : incomeTotal;
    }

    public String getDepositTotal() {
        return TextUtils.isEmpty(depositTotal) ? "0" : depositTotal;
    }

    public String getPayTotal() {
        return TextUtils.isEmpty(payTotal) ? "0" : payTotal;
    }

    public String getAssetTotal() {
        return TextUtils.isEmpty(assetTotal) ? "0" : assetTotal;
    }
}
