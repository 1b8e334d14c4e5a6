/*
 * Serializable shipping address, so it can be carried in Intent extras or Bundles. AddressAdapter
 * shows its name and mobile, and location joined with detail.
 */
package com.zenrevex.jixiaowei.bean;

import java.io.Serializable;

public class Address implements Serializable {
    String id;
    String name;
    String mobile;
    String location;
    String detail;
    /**
     * "1" marks the default address, which shows the tv_default badge in AddressAdapter.
     */
    String isDefault;
    /**
     * lat and lon can be set but not read in this class.
     */
    String lat;
    String lon;
    /**
     * Decides whether iv_select is drawn selected in AddressAdapter.
     */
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
