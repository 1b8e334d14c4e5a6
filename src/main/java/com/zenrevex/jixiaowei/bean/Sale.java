/*
 * Holds one sale order as strings plus goods lines and extra-fee lines, filled through setters.
 * The trade date is normalised on the way in. Some fields, such as id, totalCount and
 * goodsDetails, have setters but no getters, so within this class they are only written.
 */
package com.zenrevex.jixiaowei.bean;

import android.text.TextUtils;

import java.util.List;

public class Sale {
    String id;
    String totalCount;
    String totalPrice;
    String otherPay;
    String customerId;
    String tradeDate;
    String realPay;
    String payType;
    /**
     * goodsDetails and otherDetails are stored as passed in. This class never replaces them or
     * creates empty lists, so they stay null until set.
     */
    List<Goods> goodsDetails;
    List<OtherFee> otherDetails;
    String remark;

    public void setId(String id) {
        this.id = id;
    }

    public void setGoodsDetails(List<Goods> goodsDetails) {
        this.goodsDetails = goodsDetails;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<OtherFee> getOtherDetails() {
        return otherDetails;
    }

    public void setOtherDetails(List<OtherFee> otherDetails) {
        this.otherDetails = otherDetails;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(String tradeDate) {
        // A non-empty day string D is stored as "D 00:00:00", while null or empty is stored
        // unchanged. The suffix is added on every call, so pass only the bare day: passing a value
        // that already has a time gets a second time appended.
        this.tradeDate = TextUtils.isEmpty(tradeDate) ? tradeDate : tradeDate + " 00:00:00";
    }

    public String getOtherPay() {
        return otherPay;
    }

    public void setOtherPay(String otherPay) {
        this.otherPay = otherPay;
    }

    public String getRealPay() {
        return realPay;
    }

    public void setRealPay(String realPay) {
        this.realPay = realPay;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
