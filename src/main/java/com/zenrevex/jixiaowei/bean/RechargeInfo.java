/*
 * Describes one recharge option with price, realPrice, duration, giveDuration and an activity
 * start and stop time, plus a selection flag.
 */
package com.zenrevex.jixiaowei.bean;

import android.text.TextUtils;

public class RechargeInfo {
    String id;
    String name;
    String price;
    String duration;
    String giveDuration;
    String activityStartTime;
    String activityStopTime;
    String realPrice;
    boolean isSelect=false;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public String getDuration() {
        return duration;
    }

    public String getGiveDuration() {
        return giveDuration;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public String getActivityStopTime() {
        return activityStopTime;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
    /**
     * True when price and realPrice differ as numbers: "99" and "128" give true, and "99" and
     * "99.0" give false. Two empty values both read as 0 and give false; any other text must be
     * numeric.
     */
    public boolean isShowPrice(){
        float price_f = TextUtils.isEmpty(price)?0:Float.parseFloat(price);
        float oriprice_f = TextUtils.isEmpty(realPrice)?0:Float.parseFloat(realPrice);
        return price_f!=oriprice_f;
    }


}
