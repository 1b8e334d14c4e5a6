/*
 * Serializable tyre position record with id, name and remark. ids can be set but has no getter.
 */
package com.zenrevex.jixiaowei.bean;

import java.io.Serializable;

public class TirePosition implements Serializable {
    String id;
    /**
     * ids is a separate string beside id, and nothing here links the two.
     */
    String ids;
    String name;
    String remark;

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
