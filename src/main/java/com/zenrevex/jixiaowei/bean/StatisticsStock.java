/*
 * Stock statistics with three lists of name and count rows and a total inventory count string. The
 * lists and the total are returned as stored; each row parses its count into a float for display.
 */
package com.zenrevex.jixiaowei.bean;

import android.text.TextUtils;

import java.util.List;

public class StatisticsStock {
    List<StatisticsStockItem> salesList;
    List<StatisticsStockItem> inventoryLines;
    List<StatisticsStockItem> salesStandardList;
    String totalInventoryCount;

    public List<StatisticsStockItem> getSalesList() {
        return salesList;
    }

    public List<StatisticsStockItem> getInventoryLines() {
        return inventoryLines;
    }

    public List<StatisticsStockItem> getSalesStandardList() {
        return salesStandardList;
    }

    public String getTotalInventoryCount() {
        return totalInventoryCount;
    }

    /**
     * A static nested class with a public constructor, so callers can build rows without an outer
     * StatisticsStock.
     */
    public static class StatisticsStockItem {
        String inventoryCount;
        String name;

        public StatisticsStockItem(String name, String inventoryCount) {
            this.name = name;
            this.inventoryCount = inventoryCount;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns 0 for null or empty inventoryCount. A value such as "12" gives 12.0, and
         * non-numeric text throws NumberFormatException.
         */
        public float getValue() {
            return TextUtils.isEmpty(inventoryCount) ? 0 : Float.parseFloat(inventoryCount);
        }
    }
}
