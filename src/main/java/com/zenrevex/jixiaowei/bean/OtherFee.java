/*
 * Plain holder for one extra fee charged to a customer: name, customer id and name, amount, amount
 * paid, date, payment type and remark, all as strings. Customer id, paid amount, payment type and
 * remark have setters but no getters, so nothing here reads them back.
 */
package com.zenrevex.jixiaowei.bean;

public class OtherFee {
    String name;
    String customerId;
    String customerName;
    /**
     * Amounts stay strings, with no parsing or validation in this class.
     */
    String amount;
    String realPay;
    String oDate;
    String payType;
    String remark;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setRealPay(String realPay) {
        this.realPay = realPay;
    }

    public String getoDate() {
        return oDate;
    }

    public void setoDate(String oDate) {
        this.oDate = oDate;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
