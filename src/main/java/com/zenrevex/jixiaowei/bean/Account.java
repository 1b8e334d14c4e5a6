/*
 * Account id and name with setters, plus a select flag that can be read here but has no setter.
 */
package com.zenrevex.jixiaowei.bean;

public class Account {
    String id;
    String name;
    boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }
}
