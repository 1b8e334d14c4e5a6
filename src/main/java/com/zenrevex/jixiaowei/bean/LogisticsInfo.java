/*
 * Holds a shipment lookup answer: an integer status plus a result with number, type, expName, logo
 * and a list of entries, each with a time and a status string.
 */
package com.zenrevex.jixiaowei.bean;

import java.util.List;

public class LogisticsInfo extends BaseBean {
    /**
     * Integer status for the whole answer, separate from the per-entry status strings in
     * LogisticsItem.
     */
    int status;
    LogisticsResult result;

    public int getStatus() {
        return status;
    }

    public LogisticsResult getResult() {
        return result;
    }

    public static class LogisticsResult {
        String number;
        String type;
        String expName;
        String logo;
        /**
         * getList returns this list itself, not a copy, and it may be null.
         */
        List<LogisticsItem> list;


        public String getLogo() {
            return logo;
        }

        public List<LogisticsItem> getList() {
            return list;
        }

        public String getNumber() {
            return number;
        }

        public String getType() {
            return type;
        }

        public String getExpName() {
            return expName;
        }
    }

    public static class LogisticsItem {
        String time;
        String status;

        public String getTime() {
            return time;
        }

        public String getStatus() {
            return status;
        }
    }
}
