// Stand-in for the AMap SDK (a device and map service), written for this app: every search answers with the one place of com.amap.api.location.AMapLocation.
package com.amap.api.services.geocoder;

public class GeocodeQuery {

    public GeocodeQuery(String locationName, String city) {
    }
}
