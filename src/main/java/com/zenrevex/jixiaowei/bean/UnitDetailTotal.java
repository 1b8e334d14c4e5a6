/*
 * Summary for one named unit: the amount and initial amount are parsed to float, while the order
 * count stays text with "0" for empty.
 */
package com.zenrevex.jixiaowei.bean;

import android.text.TextUtils;

public class UnitDetailTotal {

    String amount;

    String orderCount;

    public float getAmount() {
        // Empty gives 0f; text that is not a number makes Float.parseFloat throw
        // NumberFormatException.
        return TextUtils.isEmpty(amount)?0:Float.parseFloat(amount);
    }

    public String getOrderCount() {
        return TextUtils.isEmpty(orderCount)?"0":orderCount;
    }

    public String getName() {
        return name;
    }

    String name;

    String initAmount;
    public float getInitAmount() {
        return TextUtils.isEmpty(initAmount)?0:Float.parseFloat(initAmount);
    }
}
