/*
 * Shared wrapper around an AMap location client. startSingleLocate starts a fix, and the first
 * callback stops the client and, on success, passes latitude, longitude, address and city to the
 * listener as a PositionEntity. The listener must be set before starting, because a result that
 * arrives with no listener is dropped.
 */
package com.zenrevex.jixiaowei.map;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

/**
 * 描述：定位工具类，单次定位后把位置交给监听者
 */
public class LocationTask implements AMapLocationListener {
    private static LocationTask instance;
    private final AMapLocationClient mLocationClient;
    private OnLocationGetListener mOnLocationGetListener;

    private LocationTask(Context context) {
        // Uses the application context so the shared instance does not keep an activity alive.
        mLocationClient = new AMapLocationClient(context.getApplicationContext());
        mLocationClient.setLocationListener(this);
    }

    /**
     * Not synchronized. The context only matters on the first call, or the first one after
     * onDestroy, and later calls ignore it.
     */
    public static LocationTask getInstance(Context context) {
        if (instance == null) {
            instance = new LocationTask(context);
        }
        return instance;
    }

    /**
     * Only one listener is kept, and setting a new one replaces the old.
     */
    public void setOnLocationGetListener(OnLocationGetListener onLocationGetListener) {
        mOnLocationGetListener = onLocationGetListener;
    }

    public void startSingleLocate() {
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Stops on every callback, including failures, so each start delivers at most one result.
        mLocationClient.stopLocation();
        // An error code of 0 means success. Any other code, a null location or a missing listener
        // means nothing is delivered.
        if (location != null && location.getErrorCode() == 0 && mOnLocationGetListener != null) {
            mOnLocationGetListener.onLocationGet(new PositionEntity(location.getLatitude(), location.getLongitude(),
                    location.getAddress(), location.getCity()));
        }
    }

    /**
     * Releases the client; the next getInstance builds a new one.
     */
    public void onDestroy() {
        mLocationClient.onDestroy();
        instance = null;
    }

    public interface OnLocationGetListener {
        void onLocationGet(PositionEntity entity);
    }
}
