/*
 * Serializable record of a related party with id, name, mobile, money and remark as strings, plus
 * a numeric view of the money.
 */
package com.zenrevex.jixiaowei.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class RelativeUnit implements Serializable {
    String id;
    String name;
    String mobile;
    String money;
    String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns 0 for a null or empty money value, otherwise parses it: "12.5" gives 12.5f, while
     * text such as "abc" throws NumberFormatException.
     */
    public float getMoneyFloat() {
        return TextUtils.isEmpty(money) ? 0 : Float.parseFloat(money);
    }
}
