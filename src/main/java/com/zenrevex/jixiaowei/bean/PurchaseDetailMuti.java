/*
 * Wraps one row for a multi-type list adapter. The type constant selects the row kind. The
 * matching constructor fills exactly one payload (header string, PurchaseItem or SingleItem) and
 * leaves the others null.
 */
package com.zenrevex.jixiaowei.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PurchaseDetailMuti  implements  MultiItemEntity{
    public static final int DETAIL=1;
    public static final int GOODS=2;
    public static final int HEAD=3;
    public static final int GOODS_HEAD=4;
    public static final int OTHER_FEE=5;
    /**
     * Returned by getItemType, which MultiItemEntity adapters use to choose a layout. The
     * constructors do not check it against the payload given.
     */
    private int itemType;
    public  String header;
    public  PurchaseList.PurchaseItem  goodsItem;
    public  SingleItem singleItem;

    public PurchaseDetailMuti(int itemType, String header) {
        this.itemType = itemType;
        this.header = header;
    }

    public PurchaseDetailMuti(int itemType, PurchaseList.PurchaseItem goodsItem) {
        this.itemType = itemType;
        this.goodsItem = goodsItem;
    }
    public PurchaseDetailMuti(int itemType, SingleItem otherFee) {
        this.itemType = itemType;
        this.singleItem = otherFee;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
