// Stand-in for the AMap SDK (a device and map service), written for this app: every search answers with the one place of com.amap.api.location.AMapLocation.
package com.amap.api.services.geocoder;

import java.util.List;

public class GeocodeResult {
    private final List<GeocodeAddress> mAddressList;

    GeocodeResult(List<GeocodeAddress> addressList) {
        mAddressList = addressList;
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return mAddressList;
    }
}
