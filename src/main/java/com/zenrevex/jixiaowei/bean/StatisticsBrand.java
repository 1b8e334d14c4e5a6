/*
 * Brand id and name, which have no setters, plus a select flag that marks whether the brand is
 * chosen.
 */
package com.zenrevex.jixiaowei.bean;

public class StatisticsBrand {
    String brandId;
    String brandName;
    boolean select;

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
