/*
 * A mobile number with its list of verification items, each carrying ids, a name, a code, and
 * begin and end times as strings.
 */
package com.zenrevex.jixiaowei.bean;

import java.util.List;

public class Verification {

    String mobile;
    List<VerificationItem> items;

    public String getMobile() {
        return mobile;
    }

    public List<VerificationItem> getItems() {
        return items;
    }

    /**
     * Non-static inner class, so each item holds a reference to its enclosing Verification; no
     * getter supplies a default, so any field left unset reads as null.
     */
    public class VerificationItem {
        String id;
        String movableId;
        String name;
        String code;
        String beginTime;
        String endTime;
        String accountInfoId;

        public String getId() {
            return id;
        }

        public String getAccountInfoId() {
            return accountInfoId;
        }

        public String getMovableId() {
            return movableId;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

    }
}
