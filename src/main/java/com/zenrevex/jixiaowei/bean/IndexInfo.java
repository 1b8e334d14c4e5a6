/*
 * Read-only holder for a picture, a name, an amount string and two integers, info and
 * notification.
 */
package com.zenrevex.jixiaowei.bean;

public class IndexInfo {
    String picture;
    String name;
    String amount;
    int info;
    int notification;

    public String getPicture() {
        return picture;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public int getInfo() {
        return info;
    }

    public int getNotification() {
        return notification;
    }
}
