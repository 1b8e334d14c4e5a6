/*
 * Id and name pair fixed at construction, plus a select flag that setSelect changes.
 */
package com.zenrevex.jixiaowei.bean;

public class CommonType {
    String id;
    String name;
    boolean select;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public CommonType(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
