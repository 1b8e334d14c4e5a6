/*
 * Groups sale-list rows under one date label. groupDate names the group and items holds its rows.
 * Each row is a GoodsBean extended with pay, profit, trade date and customer name strings. There
 * are no setters for the group, so its fields are only filled from outside this class, for example
 * by deserialization.
 */
package com.zenrevex.jixiaowei.bean;

import java.io.Serializable;
import java.util.List;

public class SaleList implements Serializable {
    String groupDate;
    List<SaleListItem> items;

    public List<SaleListItem> getItems() {
        return items;
    }

    public String getGroupDate() {
        return groupDate;
    }

    /**
     * This is an inner, non-static class, so every instance carries a reference to an enclosing
     * SaleList, and creating one with new needs an outer instance.
     */
    public class SaleListItem extends GoodsBean {
        String totalPay;
        String profitAmount;
        String tradeDate;
        String customerName;

        public String getTotalPay() {
            return totalPay;
        }

        public void setTotalPay(String totalPay) {
            this.totalPay = totalPay;
        }

        public String getProfitAmount() {
            return profitAmount;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }
    }
}
