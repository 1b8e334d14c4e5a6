/*
 * Serializable group of tyre numbers with an id, save time, remark and a list of TireNumberItem
 * entries, plus a select flag. ids has a setter but no getter.
 */
package com.zenrevex.jixiaowei.bean;

import java.io.Serializable;
import java.util.List;

public class TireNumber implements Serializable {
    String id;
    String ids;
    String saveTime;
    String remark;
    /**
     * No initializer, so the list is null until set and callers must check before iterating.
     */
    List<TireNumberItem> tirenumItems;
    /**
     * The select flag marks the whole group, not any single item. It defaults to false.
     */
    boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<TireNumberItem> getTirenumItems() {
        return tirenumItems;
    }

    public void setTirenumItems(List<TireNumberItem> tirenumItems) {
        this.tirenumItems = tirenumItems;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
