// Stand-in for the AMap SDK (a device and map service), written for this app: the device is always at one place, set by System properties.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
