/*
 * Goods id and price with a count that starts at 0; add and minus step it by one.
 */
package com.zenrevex.jixiaowei.bean;

public class CheckStockBean {
    String goodsId;
    String price;
    int count;

    public CheckStockBean(String goodsId, String price) {
        this.goodsId = goodsId;
        this.price = price;
    }

    public void add() {
        count++;
    }

    public void minus() {
        count--;
    }
}
