/*
 * Snapshot of funds that pairs the current cash and bank amounts with their previous values. Each
 * getter replaces a null or empty string with "0", so getBalance can always parse the four values.
 */
package com.zenrevex.jixiaowei.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class FundsRecord implements Serializable {
    String id;
    String cashAmount;
    String bankAmount;
    String oldCashAmount;
    String oldBankAmount;
    String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getBankAmount() {
        return TextUtils.isEmpty(bankAmount) ? "0" : bankAmount;
    }

    public String getCashAmount() {
        return TextUtils.isEmpty(cashAmount) ? "0" : cashAmount;
    }

    public String getOldBankAmount() {
        return TextUtils.isEmpty(oldBankAmount) ? "0" : oldBankAmount;
    }

    public String getOldCashAmount() {
        return TextUtils.isEmpty(oldCashAmount) ? "0" : oldCashAmount;
    }

    /**
     * Subtracts the old total from the current total. For example, bank 100, cash 50, old bank 80
     * and old cash 20 give 50.0. A non-numeric amount throws NumberFormatException.
     */
    public float getBalance() {
        return
                Float.parseFloat(getBankAmount()) +
                        Float.parseFloat(getCashAmount()) -
                        Float.parseFloat(getOldBankAmount()) -
                        Float.parseFloat(getOldCashAmount());
    }
}
