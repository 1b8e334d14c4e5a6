/*
 * Serializable goods record with id, name, price, image, remark, category id and name, and the int
 * flags showprice, showgood and status. categoryName can be read but not set.
 */
package com.zenrevex.jixiaowei.bean.sale_tire;

import java.io.Serializable;

public class ST_Goods implements Serializable {
    String id;
    /**
     * ids has a setter but no getter, so nothing here reads it back.
     */
    String ids;
    String name;
    /**
     * Price stays a string and is not parsed here.
     */
    String price;
    String image;
    String remark;
    String categoryId;
    String categoryName;
    /**
     * showprice, showgood and status default to 0. SaleTireService posts the whole object through
     * Gson, so unset flags are sent as 0.
     */
    int showprice;
    int showgood;
    int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getShowprice() {
        return showprice;
    }

    public void setShowprice(int showprice) {
        this.showprice = showprice;
    }

    public int getShowgood() {
        return showgood;
    }

    public void setShowgood(int showgood) {
        this.showgood = showgood;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
