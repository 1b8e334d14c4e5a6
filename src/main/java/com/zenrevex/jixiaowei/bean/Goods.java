/*
 * A goods line with id, goods id, name, price, count and total price, all held as strings, plus a
 * lastPrice flag. init copies only the id and name from a GoodsBean.
 */
package com.zenrevex.jixiaowei.bean;

import android.text.TextUtils;

public class Goods {
    String id;
    String goodsId;
    String goodsName;
    String price;
    String count;
    String totalPrice;
    boolean lastPrice;

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setLastPrice(boolean lastPrice) {
        this.lastPrice = lastPrice;
    }

    public static Goods init(GoodsBean goodsBean) {
        Goods goods = new Goods();
        goods.goodsId = goodsBean.getId();
        goods.goodsName = goodsBean.getName();
        return goods;
    }

    /**
     * Empty or null gives 0; otherwise the text is parsed, so "12.5" gives 12.5f and non-numeric
     * text throws NumberFormatException. The Str getters return the raw text.
     */
    public float getPrice() {
        return TextUtils.isEmpty(price) ? 0 : Float.parseFloat(price);
    }

    public String getPriceStr() {
        return price;
    }

    /**
     * Parsed as an int, so "3" gives 3 while "3.0" throws NumberFormatException.
     */
    public int getCount() {
        return TextUtils.isEmpty(count) ? 0 : Integer.parseInt(count);
    }

    public String getCountStr() {
        return count;
    }

    public float getTotalPrice() {
        return TextUtils.isEmpty(totalPrice) ? 0 : Float.parseFloat(totalPrice);
    }

    public String getTotalPriceStr() {
        return totalPrice;
    }
}
