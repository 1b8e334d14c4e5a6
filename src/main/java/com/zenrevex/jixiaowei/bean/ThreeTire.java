/*
 * Record for one tyre tracked by its number through a supplier side and a customer side. Each side
 * has an id, a name, an int state, an amount and a date, and the record adds a return date, an
 * overall amount and a picture. goodsName, supplierName and customerName can be read but not set
 * here. Every value is a string except the two states, and getAmountFloat is the one numeric view.
 */
package com.zenrevex.jixiaowei.bean;

import android.text.TextUtils;

public class ThreeTire {
    String id;
    /**
     * tyreNumber is kept apart from id, so a record can be looked up by either.
     */
    String tyreNumber;
    String goodsId;
    String goodsName;
    String linesLength;
    String supplierId;
    String supplierName;
    /**
     * supplierState and customerState default to 0 when never set. Their values have no meaning
     * defined in this class.
     */
    int supplierState;
    /**
     * Each side keeps its own amount and date, separate from the overall amount below.
     */
    String supplierAmount;
    String supplierDate;
    String customerId;
    String customerName;
    int customerState;
    String customerAmount;
    String customerDate;
    /**
     * The return date stands alone, with no state or amount field paired to it.
     */
    String returnDate;
    /**
     * The overall amount is the only one getAmountFloat reads. supplierAmount and customerAmount
     * stay strings.
     */
    String amount;
    String picture;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTyreNumber() {
        return tyreNumber;
    }

    public void setTyreNumber(String tyreNumber) {
        this.tyreNumber = tyreNumber;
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

    public String getLinesLength() {
        return linesLength;
    }

    public void setLinesLength(String linesLength) {
        this.linesLength = linesLength;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public int getSupplierState() {
        return supplierState;
    }

    public void setSupplierState(int supplierState) {
        this.supplierState = supplierState;
    }

    public String getSupplierAmount() {
        return supplierAmount;
    }

    public void setSupplierAmount(String supplierAmount) {
        this.supplierAmount = supplierAmount;
    }

    public String getSupplierDate() {
        return supplierDate;
    }

    public void setSupplierDate(String supplierDate) {
        this.supplierDate = supplierDate;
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

    public int getCustomerState() {
        return customerState;
    }

    public void setCustomerState(int customerState) {
        this.customerState = customerState;
    }

    public String getCustomerAmount() {
        return customerAmount;
    }

    public void setCustomerAmount(String customerAmount) {
        this.customerAmount = customerAmount;
    }

    public String getCustomerDate() {
        return customerDate;
    }

    public void setCustomerDate(String customerDate) {
        this.customerDate = customerDate;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    /**
     * Returns 0 for a null or empty amount, otherwise parses it: "80" gives 80.0f, while
     * non-numeric text throws NumberFormatException.
     */
    public float getAmountFloat() {
        return TextUtils.isEmpty(amount) ? 0 : Float.parseFloat(amount);
    }
}
