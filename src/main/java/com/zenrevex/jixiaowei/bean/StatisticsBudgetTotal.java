/*
 * Income and outgoing budget totals are stored as text and read as floats, with null or empty read
 * as 0.
 */
package com.zenrevex.jixiaowei.bean;

import android.text.TextUtils;

public class StatisticsBudgetTotal {
    String inTotalPrice;
    String outTotalPrice;
    String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public float getOutTotalPrice() {
        // Any other text that is not a number makes Float.parseFloat throw NumberFormatException.
        return TextUtils.isEmpty(outTotalPrice) ? 0 : Float.parseFloat(outTotalPrice);
    }

    public float getInTotalPrice() {
        return TextUtils.isEmpty(inTotalPrice) ? 0 : Float.parseFloat(inTotalPrice);
    }
}
