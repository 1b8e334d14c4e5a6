// Stand-in for the AMap SDK (a device and map service), written for this app: every search answers with the one place of com.amap.api.location.AMapLocation.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    public static class Query {
        private final String mKeyword;

        /**
         * Type and city are ignored in this stub, unlike AMap, which narrows the search by them.
         */
        public Query(String keyword, String type, String city) {
            mKeyword = keyword;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Query mQuery;
    private OnPoiSearchListener mListener;

    public PoiSearch(Context context, Query query) {
        mQuery = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        mListener = listener;
    }

    public void searchPOIAsyn() {
        AMapLocation here = new AMapLocation();
        ArrayList<PoiItem> pois = new ArrayList<>();
        pois.add(new PoiItem(mQuery.mKeyword, here.getStreet(), new LatLonPoint(here.getLatitude(), here.getLongitude()),
                here.getProvince(), here.getCity(), here.getDistrict()));
        mHandler.post(() -> mListener.onPoiSearched(new PoiResult(pois), 1000));
    }
}
