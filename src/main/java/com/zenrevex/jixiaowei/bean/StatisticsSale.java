/*
 * Sales statistics with three lists of named rows, plus total price and total sale count strings.
 * The lists and totals are returned exactly as stored, so they may be null. Only the rows turn
 * their text into numbers.
 */
package com.zenrevex.jixiaowei.bean;

import android.text.TextUtils;

import java.util.List;

public class StatisticsSale {
    List<StatisticsSaleItem> salesList;
    List<StatisticsSaleItem> salesLines;
    List<StatisticsSaleItem> salesStandardList;
    String totalPrice;
    String totalSaleCount;

    public List<StatisticsSaleItem> getSalesLines() {
        return salesLines;
    }

    public List<StatisticsSaleItem> getSalesList() {
        return salesList;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTotalSaleCount() {
        return totalSaleCount;
    }

    public List<StatisticsSaleItem> getSalesStandardList() {
        return salesStandardList;
    }

    /**
     * An inner, non-static class, so each row holds a reference to its enclosing StatisticsSale.
     */
    public class StatisticsSaleItem {
        String saleCount;
        String totalAmount;
        String name;

        /**
         * getTotalAmount and getSaleCount return 0 for null or empty text. Other non-numeric text
         * makes Float.parseFloat throw NumberFormatException.
         */
        public float getTotalAmount() {
            return TextUtils.isEmpty(totalAmount) ? 0 : Float.parseFloat(totalAmount);
        }

        public float getSaleCount() {
            return TextUtils.isEmpty(saleCount) ? 0 : Float.parseFloat(saleCount);
        }

        public String getName() {
            return name;
        }
    }
}
