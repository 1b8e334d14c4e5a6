/*
 * Stock count and price totals, both as strings, with no setters.
 */
package com.zenrevex.jixiaowei.bean;

public class StockTotalBean {
    String totalCount;
    String totalPrice;

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalPrice() {
        return totalPrice;
    }
}
