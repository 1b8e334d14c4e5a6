/*
 * Read-only coupon view with name, image, and begin and end times as strings. This class does not
 * compare or parse the times.
 */
package com.zenrevex.jixiaowei.bean.sale_tire;

public class ST_Coupon {
    String name;
    String image;
    String beginTime;
    String endTime;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
