// Stand-in for the AMap SDK (a device and map service), written for this app: the device is always at one place, set by System properties.
package com.amap.api.location;

public class AMapLocation {
    private final double mLatitude = Double.parseDouble(System.getProperty("amap.latitude", "31.2397"));
    private final double mLongitude = Double.parseDouble(System.getProperty("amap.longitude", "121.4998"));
    private final String mProvince = System.getProperty("amap.province", "上海市");
    private final String mCity = System.getProperty("amap.city", "上海市");
    private final String mDistrict = System.getProperty("amap.district", "浦东新区");
    private final String mStreet = System.getProperty("amap.street", "陆家嘴环路1000号");

    public int getErrorCode() {
        return 0;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public String getProvince() {
        return mProvince;
    }

    public String getCity() {
        return mCity;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public String getStreet() {
        return mStreet;
    }

    public String getAddress() {
        return (mProvince.equals(mCity) ? "" : mProvince) + mCity + mDistrict + mStreet;
    }
}
