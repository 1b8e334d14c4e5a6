/*
 * Pairs an integer image id with a name string. Depending on the constructor used, it also holds a
 * target class or a PromotionType.
 */
package com.zenrevex.jixiaowei.bean;

import com.zenrevex.jixiaowei.bean.sale_tire.PromotionType;

public class IconNameBean {
    int imageId;
    String nameId;
    /**
     * Raw Class, set only by the constructor that takes a class; null otherwise.
     */
    Class className;
    /**
     * Set by the PromotionType constructor or setPromotionType; the other two constructors leave
     * it null.
     */
    PromotionType promotionType;

    public Class getClassName() {
        return className;
    }

    public IconNameBean(int imageId, String nameId,Class className) {
        this.imageId = imageId;
        this.nameId = nameId;
        this.className=className;
    }

    public PromotionType getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(PromotionType promotionType) {
        this.promotionType = promotionType;
    }

    public int getImageId() {
        return imageId;
    }

    public String getNameId() {
        return nameId;
    }

    public IconNameBean(int imageId, String nameId) {
        this.imageId = imageId;
        this.nameId = nameId;
    }

    public IconNameBean(int imageId, String nameId, PromotionType promotionType) {
        this.imageId = imageId;
        this.nameId = nameId;
        this.promotionType = promotionType;
    }
}
