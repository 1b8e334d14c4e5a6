/*
 * Read-only record of outgoing and incoming totals with a creation time and a type. Both totals
 * are parsed to float, and null or empty reads as 0.
 */
package com.zenrevex.jixiaowei.bean;

import android.text.TextUtils;

public class IndexAmountStatistics {
    String outTotalPrice;
    String createTime;
    String type;
    String inTotalPrice;

    public float getOutTotalPrice() {
        return TextUtils.isEmpty(outTotalPrice)?0:Float.parseFloat(outTotalPrice);
    }

    public String getCreateTime() {
        return createTime;
    }

    public float getInTotalPrice() {
        return TextUtils.isEmpty(inTotalPrice)?0:Float.parseFloat(inTotalPrice);
    }

    public String getType() {
        return type;
    }
}
