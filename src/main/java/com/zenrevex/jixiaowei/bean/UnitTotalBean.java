/*
 * Income and outgoing totals, each returned as text with "0" for empty.
 */
package com.zenrevex.jixiaowei.bean;

import android.text.TextUtils;

public class UnitTotalBean {

    String totalIncome;

    public String getTotalIncome() {
        String temp="0";
        if (!TextUtils.isEmpty(totalIncome)){
            // Income is parsed and made positive, e.g. "-12.5" becomes "12.5" and "30" becomes
            // "30.0"; outgoing is returned unchanged.
            Float money= Float.valueOf(totalIncome);
            temp=String.valueOf(Math.abs(money));
        }
        return temp;
    }

    public String getTotalOutCome() {
        return TextUtils.isEmpty(totalOutCome)?"0":totalOutCome;
    }

    String totalOutCome;
}
