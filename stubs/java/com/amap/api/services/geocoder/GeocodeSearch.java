// Stand-in for the AMap SDK (a device and map service), written for this app: every search answers with the one place of com.amap.api.location.AMapLocation.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;

public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener mListener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        mListener = listener;
    }

    /**
     * Ignores the query's point and always answers on the main looper with the one fixed address
     * and code 1000 (AMap's success code), unlike AMap, which looks the point up.
     */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        AMapLocation here = new AMapLocation();
        RegeocodeResult result = new RegeocodeResult(query, new RegeocodeAddress(here.getAddress(), here.getCity()));
        mHandler.post(() -> mListener.onRegeocodeSearched(result, 1000));
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        AMapLocation here = new AMapLocation();
        GeocodeResult result = new GeocodeResult(Collections.singletonList(
                new GeocodeAddress(new LatLonPoint(here.getLatitude(), here.getLongitude()))));
        mHandler.post(() -> mListener.onGeocodeSearched(result, 1000));
    }
}
