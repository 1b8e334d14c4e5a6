/*
 * Serializable award entry holding goods id, name, image, count, two int kinds and several
 * discount-related strings. Each award can nest further ST_Awards in sellTiresAvailables, forming
 * a tree.
 */
package com.zenrevex.jixiaowei.bean.sale_tire;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ST_Awards implements Serializable {
    String goodsId;
    String name;
    String image;
    /**
     * count is a string, not a number.
     */
    String count;
    /**
     * type and useType default to 0, and their values have no meaning defined in this class.
     */
    int type;
    int useType;
    /**
     * discount, subtractMon, conditionsUse, waiver, recharge and howmany are plain strings with no
     * parsing or range checks here.
     */
    String discount;
    String subtractMon;
    String conditionsUse;
    String waiver;
    String recharge;
    String howmany;
    /**
     * Starts as an empty ArrayList, so the getter returns null only after
     * setSellTiresAvailables(null). The setter stores the given list itself rather than copying
     * it.
     */
    List<ST_Awards> sellTiresAvailables = new ArrayList<>();

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getSubtractMon() {
        return subtractMon;
    }

    public void setSubtractMon(String subtractMon) {
        this.subtractMon = subtractMon;
    }

    public String getConditionsUse() {
        return conditionsUse;
    }

    public void setConditionsUse(String conditionsUse) {
        this.conditionsUse = conditionsUse;
    }

    public String getWaiver() {
        return waiver;
    }

    public void setWaiver(String waiver) {
        this.waiver = waiver;
    }

    public String getRecharge() {
        return recharge;
    }

    public void setRecharge(String recharge) {
        this.recharge = recharge;
    }

    public String getHowmany() {
        return howmany;
    }

    public void setHowmany(String howmany) {
        this.howmany = howmany;
    }

    public List<ST_Awards> getSellTiresAvailables() {
        return sellTiresAvailables;
    }

    public void setSellTiresAvailables(List<ST_Awards> sellTiresAvailables) {
        this.sellTiresAvailables = sellTiresAvailables;
    }
}
