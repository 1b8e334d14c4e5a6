/*
 * Name and phone pair set once in the constructor; there are no setters.
 */
package com.zenrevex.jixiaowei.bean;

public class Contacts {
    String name;
    String phone;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public Contacts(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }
}
