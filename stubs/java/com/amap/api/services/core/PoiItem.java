// Stand-in for the AMap SDK (a device and map service), written for this app: the device is always at one place, set by System properties.
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiItem implements Parcelable {
    private final String mTitle;
    private final String mSnippet;
    private final LatLonPoint mLatLonPoint;
    private final String mProvinceName;
    private final String mCityName;
    private final String mAdName;

    /**
     * This stub's constructor takes a title, a snippet, a point and province, city and district
     * names, unlike AMap's PoiItem, whose public constructor takes an id, a point, a title and a
     * snippet.
     */
    public PoiItem(String title, String snippet, LatLonPoint latLonPoint, String provinceName, String cityName, String adName) {
        mTitle = title;
        mSnippet = snippet;
        mLatLonPoint = latLonPoint;
        mProvinceName = provinceName;
        mCityName = cityName;
        mAdName = adName;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSnippet() {
        return mSnippet;
    }

    public LatLonPoint getLatLonPoint() {
        return mLatLonPoint;
    }

    public String getProvinceName() {
        return mProvinceName;
    }

    public String getCityName() {
        return mCityName;
    }

    public String getAdName() {
        return mAdName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTitle);
        dest.writeString(mSnippet);
        dest.writeDouble(mLatLonPoint.getLatitude());
        dest.writeDouble(mLatLonPoint.getLongitude());
        dest.writeString(mProvinceName);
        dest.writeString(mCityName);
        dest.writeString(mAdName);
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel in) {
            return new PoiItem(in.readString(), in.readString(), new LatLonPoint(in.readDouble(), in.readDouble()),
                    in.readString(), in.readString(), in.readString());
        }

        @Override
        public PoiItem[] newArray(int size) {
            return new PoiItem[size];
        }
    };
}
