/*
 * Groups a name with an items object whose in, out and inventoryCount strings are read as floats.
 */
package com.zenrevex.jixiaowei.bean;

import android.text.TextUtils;

public class IndexBrandStatistics {
    IndexBrandStatisticsItem items;

    String name;

    public IndexBrandStatisticsItem getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing IndexBrandStatistics. Every
     * getter returns 0 for null or empty text and otherwise needs numeric text.
     */
    public class IndexBrandStatisticsItem{
        String in;
        String out;
        String inventoryCount;

        public float getIn() {
            return TextUtils.isEmpty(in)?0:Float.parseFloat(in);
        }

        public float getOut() {
            return TextUtils.isEmpty(out)?0:Float.parseFloat(out);
        }

        public float getInventoryCount() {
            return TextUtils.isEmpty(inventoryCount)?0:Float.parseFloat(inventoryCount);
        }
    }
}
