// Stand-in for the AMap SDK (a device and map service), written for this app: every search answers with the one place of com.amap.api.location.AMapLocation.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String mFormatAddress;
    private final String mCity;

    RegeocodeAddress(String formatAddress, String city) {
        mFormatAddress = formatAddress;
        mCity = city;
    }

    public String getFormatAddress() {
        return mFormatAddress;
    }

    public String getCity() {
        return mCity;
    }
}
