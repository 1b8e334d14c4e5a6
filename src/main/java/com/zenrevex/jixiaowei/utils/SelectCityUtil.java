/*
 * Wraps the city picker library with a one-shot location lookup. Constructing the object starts
 * locating, and when a fix arrives its city is remembered and pushed into the picker as the
 * located city. show opens the picker and reports a pick to the registered listener with the city
 * name, a province-plus-city string, and whether the pick equals the located city. The context
 * must be a FragmentActivity, because both show and the location callback cast it.
 */
package com.zenrevex.jixiaowei.utils;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.map.LocationTask;
import com.zenrevex.jixiaowei.map.PositionEntity;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

public class SelectCityUtil implements LocationTask.OnLocationGetListener {
    Context mContext;
    LocationTask mLocationTask;
    String locationCity = "";
    OnPickCityListener mOnPickCityListener;

    public void setmOnPickCityListener(OnPickCityListener mOnPickCityListener) {
        this.mOnPickCityListener = mOnPickCityListener;
    }

    public SelectCityUtil(Context mContext) {
        this.mContext = mContext;
        init();
    }

    private void init() {
        Log.e("SelectCityUtil", "init");
        // This object is registered as the location listener before locating starts, so the first
        // fix reaches onLocationGet.
        mLocationTask = LocationTask.getInstance(mContext);
        mLocationTask.setOnLocationGetListener(this);
        mLocationTask.startSingleLocate();
    }

    public void show() {
        // The located city is shown without its trailing 市. It stays empty until the first
        // location callback arrives.
        CityPicker.from((FragmentActivity) mContext) //activity或者fragment
                .enableAnimation(true) //启用动画效果
                .setAnimationStyle(R.style.CustomAnim) //设置自定义动画
                .setLocatedCity(new LocatedCity(locationCity.replace("市", ""), "", "")) //APP自身已定位的城市
                .setOnPickListener(new OnPickListener() {

                    @Override
                    public void onPick(int position, City data) {
                        if (data != null) {
                            Log.e("SelectCityUtil", data.getName() + data.getProvince());
                            // Adds 市 back so the name can be compared with the stored location.
                            // For example, a pick named 杭州 in province 浙江 gives 杭州市 and 浙江省杭州市,
                            // and the flag is true if the located city was 杭州市.
                            String selectCity = data.getName() + "市";
                            // The listener is called without a null check, so
                            // setmOnPickCityListener must be called before the user can pick.
                            mOnPickCityListener.onPickCity(
                                    selectCity,
                                    data.getProvince() + "省" + selectCity,
                                    selectCity.equals(locationCity)
                            );
                        }
                    }

                    @Override
                    public void onLocate() {
                        //开始定位
                        mLocationTask.startSingleLocate();
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .show();
    }

    /**
     * 地图定位回调
     */
    @Override
    public void onLocationGet(PositionEntity entity) {
        locationCity = entity.city;
        CityPicker.from((FragmentActivity) mContext).locateComplete(new LocatedCity(entity.city.replace("市", ""), "", ""), 132);
    }

    public void onDestroy(){
        mLocationTask.onDestroy();
    }

    public interface OnPickCityListener {
        void onPickCity(String city, String province, boolean isLocateCity);
    }
}
