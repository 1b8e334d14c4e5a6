/*
 * A BaseBean wrapping a page of Budget rows, plus an income and outgoing total. The totals are
 * strings that read as "0" when null or empty.
 */
package com.zenrevex.jixiaowei.bean;

import android.text.TextUtils;

public class UnitDetailBudget extends BaseBean<BaseListBean<Budget>> {
    AmountTotal amountData;//收支总计

    /**
     * Returns null when no total was filled in.
     */
    public AmountTotal getAmountData() {
        return amountData;
    }

    /**
     * An inner, non-static class, so each AmountTotal holds a reference to its enclosing
     * UnitDetailBudget.
     */
    public class AmountTotal {
        String outcome;
        String income;

        public String getIncome() {
            return TextUtils.isEmpty(income) ? "0" : income;
        }

        public String getOutcome() {
            return TextUtils.isEmpty(outcome) ? "0" : outcome;
        }
    }
}
