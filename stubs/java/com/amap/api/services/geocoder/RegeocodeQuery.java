// Stand-in for the AMap SDK (a device and map service), written for this app: every search answers with the one place of com.amap.api.location.AMapLocation.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint mPoint;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        mPoint = point;
    }

    public LatLonPoint getPoint() {
        return mPoint;
    }
}
