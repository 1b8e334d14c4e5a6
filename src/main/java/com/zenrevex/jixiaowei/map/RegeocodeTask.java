/*
 * Wraps the AMap GeocodeSearch to turn coordinates into an address and an address into
 * coordinates, both asynchronously. The constructor registers this object as the search listener,
 * so results come back through onGeocodeSearched and onRegeocodeSearched. Each of these builds a
 * PositionEntity and passes it to the OnRegeocodeListener. The listener must be set before results
 * arrive. A result with no listener, a code other than 1000, or no data is dropped with no
 * callback.
 */
package com.zenrevex.jixiaowei.map;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

/**
 * 描述：地理编码搜索工具类（将经纬度转换为地址；将地址转化为具体的经纬度）
 */

public class RegeocodeTask implements GeocodeSearch.OnGeocodeSearchListener {
    private GeocodeSearch mGeocodeSearch;
    private OnRegeocodeListener mOnRegeocodeListener;
    /**
     * Search radius passed to each reverse query.
     */
    private static final float SEARCH_RADIUS = 50;

    // 监听回调
    public void setmOnRegeocodeListener(OnRegeocodeListener mOnRegeocodeListener) {
        this.mOnRegeocodeListener = mOnRegeocodeListener;
    }



    // 初始化
    public RegeocodeTask(Context mContext) {
        mGeocodeSearch = new GeocodeSearch(mContext);
        mGeocodeSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * 根据经纬度获得地址信息
     */
    public void search(double latitude, double longitude) {
        // "autonavi" marks the point as being in AMap's own coordinate system.
        RegeocodeQuery regecodeQuery = new RegeocodeQuery(new LatLonPoint(latitude, longitude), SEARCH_RADIUS, "autonavi");
        mGeocodeSearch.getFromLocationAsyn(regecodeQuery);
    }

    /**
     * 根据地址信息搜索具体的经纬度
     */
    public void search(String address) {
        // The city argument is empty, so the query is not narrowed to a named city.
        GeocodeQuery geocodeQuery = new GeocodeQuery(address, "");
        mGeocodeSearch.getFromLocationNameAsyn(geocodeQuery);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // 1000 is the AMap success code; when several places match, only the first is used.
        if (rCode == 1000 && result != null && mOnRegeocodeListener != null
                && result.getGeocodeAddressList() != null && !result.getGeocodeAddressList().isEmpty()) {
            LatLonPoint latlng = result.getGeocodeAddressList().get(0).getLatLonPoint();
            // Only latitude and longitude are filled here; address and city stay null.
            PositionEntity mPositionEntity = new PositionEntity();
            mPositionEntity.latitue = latlng.getLatitude();
            mPositionEntity.longitude = latlng.getLongitude();

            mOnRegeocodeListener.onGeocodeGet(mPositionEntity);
        }

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Unlike the forward search, this needs no list check because a reverse result carries one
        // address.
        if (rCode == 1000 && result != null && result.getRegeocodeAddress() != null && mOnRegeocodeListener != null) {
            String country = result.getRegeocodeAddress().getFormatAddress();
            String city = result.getRegeocodeAddress().getCity();
            PositionEntity mPositionEntity = new PositionEntity();
            // The full formatted address goes into address, though the local variable is called
            // country.
            mPositionEntity.address = country;
            mPositionEntity.city = city;
            // The coordinates come from the query this result belongs to.
            mPositionEntity.latitue = result.getRegeocodeQuery().getPoint().getLatitude();
            mPositionEntity.longitude = result.getRegeocodeQuery().getPoint().getLongitude();
            mOnRegeocodeListener.onRegecodeGet(mPositionEntity);

        }

    }

    // 监听
    public interface OnRegeocodeListener {
        /**
         * Receives only coordinates, from a search by address.
         */
        void onGeocodeGet(PositionEntity position);

        /**
         * Receives address, city and the queried coordinates, from a search by coordinates.
         */
        void onRegecodeGet(PositionEntity position);
    }
}
