/*
 * Cash and bank amounts as strings, plus an integer initFund that can be set but not read here.
 */
package com.zenrevex.jixiaowei.bean;

public class Funds {
    String cashAmount;
    String bankAmount;
    int initFund;

    public String getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(String cashAmount) {
        this.cashAmount = cashAmount;
    }

    public String getBankAmount() {
        return bankAmount;
    }

    public void setBankAmount(String bankAmount) {
        this.bankAmount = bankAmount;
    }

    public void setInitFund(int initFund) {
        this.initFund = initFund;
    }
}
