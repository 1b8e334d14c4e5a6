/*
 * Serializable staff record with id, member id, name, mobile, remark, state, a validCode and a
 * menus list of strings.
 */
package com.zenrevex.jixiaowei.bean;

import java.io.Serializable;
import java.util.List;

public class Employee implements Serializable {
    String id;
    String memberId;
    String name;
    String mobile;
    String remark;
    String state;
    /**
     * validCode and menus can only be set here, and state can only be read.
     */
    String validCode;
    List<String> menus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getState() {
        return state;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }

    public void setMenus(List<String> menus) {
        this.menus = menus;
    }
}
