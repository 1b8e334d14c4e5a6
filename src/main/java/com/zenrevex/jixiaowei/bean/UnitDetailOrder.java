/*
 * Extends BaseBean typed with a BaseListBean of PurchaseList records, and adds an amount summary
 * of buy and sale totals.
 */
package com.zenrevex.jixiaowei.bean;

import android.text.TextUtils;

public class UnitDetailOrder extends BaseBean<BaseListBean<PurchaseList>> {


    AmountTotal amountData;

    public AmountTotal getAmountData() {
        return amountData;
    }

    public  class AmountTotal{
        String buyAmount;

        public String getBuyAmount() {
            // Null or empty amounts come back as the string "0"; any other text is passed through
            // unparsed.
            return TextUtils.isEmpty(buyAmount)?"0":buyAmount;
        }

        public String getSaleAmount() {
            return TextUtils.isEmpty(saleAmount)?"0":saleAmount;
        }

        String saleAmount;

    }
}
