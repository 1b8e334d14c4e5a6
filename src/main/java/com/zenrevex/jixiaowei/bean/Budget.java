/*
 * Serializable record of one income or payment entry: customer, amount and price, payment source
 * and type, trade date, remark, real pay and a list of other goods. Money and dates are held as
 * plain strings, and nothing here parses or checks them.
 */
package com.zenrevex.jixiaowei.bean;

import java.io.Serializable;
import java.util.List;

public class Budget implements Serializable {
    String id;
    String customerId;
    String customerName;
    String amount;
    String price;
    String paySource;
    String payType;
    String tradeDate;
    String remark;
    String realPay;
    /**
     * isUpdate, type and customerName have getters only, while price and otherGoodsList have
     * setters only.
     */
    String isUpdate;
    String type;
    List<GoodsBean> otherGoodsList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPaySource() {
        return paySource;
    }

    public void setPaySource(String paySource) {
        this.paySource = paySource;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRealPay() {
        return realPay;
    }

    public void setRealPay(String realPay) {
        this.realPay = realPay;
    }

    public String getIsUpdate() {
        return isUpdate;
    }

    public String getType() {
        return type;
    }

    public void setOtherGoodsList(List<GoodsBean> otherGoodsList) {
        this.otherGoodsList = otherGoodsList;
    }

    /**
     * The two kinds of entry: income and pay.
     */
    public enum BudgetType {
        income, pay
    }
}
