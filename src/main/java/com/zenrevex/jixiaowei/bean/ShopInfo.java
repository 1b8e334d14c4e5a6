/*
 * Plain holder for a shop profile: account info id, name, address, detail, mobile, head picture
 * and map coordinates. accountInfoId can be read but not set through this class, while every other
 * field has both accessors.
 */
package com.zenrevex.jixiaowei.bean;

public class ShopInfo {
    String accountInfoId;
    String name;
    String address;
    String detail;
    String mobile;
    String headPic;
    /**
     * Latitude and longitude are strings, and nothing here checks their format or range, so
     * callers must parse them before any map use.
     */
    String lat;
    String lon;

    public String getAccountInfoId() {
        return accountInfoId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
