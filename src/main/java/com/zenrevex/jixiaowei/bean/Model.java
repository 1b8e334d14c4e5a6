/*
 * Serializable holder for a model record with id, name, index and brand id, all strings. The id
 * can only be read and brandId only written through this class.
 */
package com.zenrevex.jixiaowei.bean;

import java.io.Serializable;

public class Model implements Serializable {
    String id;
    String name;
    String index;
    String brandId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }
}
