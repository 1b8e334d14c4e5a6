/*
 * Groups pairs of consumable id and quantity into one list. The class exposes only a setter for
 * that list, so callers build AsmitConsumablesItem entries and pass them in.
 */
package com.zenrevex.jixiaowei.bean;

import java.util.List;

public class AdmitConsumables {
    List<AsmitConsumablesItem> consumableItemList;

    public void setConsumableItemList(List<AsmitConsumablesItem> consumableItemList) {
        this.consumableItemList = consumableItemList;
    }

    public static class AsmitConsumablesItem {
        String consumableId;
        int num;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        /**
         * num is stored as given, with no range check, so a zero or negative quantity passes
         * through.
         */
        public AsmitConsumablesItem(String consumableId, int num) {
            this.consumableId = consumableId;
            this.num = num;
        }

        public String getConsumableId() {
            return consumableId;
        }

        public void setConsumableId(String consumableId) {
            this.consumableId = consumableId;
        }
    }
}
