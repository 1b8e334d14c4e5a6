/*
 * Lets the user pick a point of interest. A single location fix fills in the city, or the user can
 * choose a city from a picker. The keyword in editText is then searched asynchronously in that
 * city with the AMap PoiSearch API. Results replace the adapter's list, and tapping one returns it
 * to the caller and finishes. The shared city field connects the location fix, the picker and the
 * search, and the map view is passed every lifecycle call the activity receives.
 */
package com.zenrevex.jixiaowei.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.MapView;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.PoiItemAdapter;
import com.zenrevex.jixiaowei.base.BaseActivity;
import com.zenrevex.jixiaowei.map.LocationTask;
import com.zenrevex.jixiaowei.map.PositionEntity;
import com.zenrevex.jixiaowei.utils.SelectCityUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

/**
 * Picks an address: searches the typed keyword in the located (or picked) city and returns the
 * tapped PoiItem under "data" to the caller's request 237.
 */
public class SelectMapAddressActivity extends BaseActivity implements LocationTask.OnLocationGetListener,
        SelectCityUtil.OnPickCityListener, PoiSearch.OnPoiSearchListener {
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.mapView)
    MapView mMapView;

    PoiItemAdapter mAdapter;
    LocationTask mLocationTask;
    /**
     * Created on the first city tap; it then takes over the location listener.
     */
    SelectCityUtil mSelectCityUtil;
    String city = "";

    /**
     * context must be an Activity, because it is cast in order to start this screen for a result.
     */
    public static void actionStart(Context context) {
        ((Activity) context).startActivityForResult(new Intent(context, SelectMapAddressActivity.class), 237);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AMap's MapView must be told about each lifecycle step. This call and the overrides below
        // forward those steps, passing along the same Bundle.
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_map_address;
    }

    @Override
    protected void initViews() {
        mAdapter = new PoiItemAdapter(R.layout.item_map_address);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, mAdapter);
        // Puts the tapped PoiItem, which is Parcelable, into the result and closes the screen.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            setResult(RESULT_OK, new Intent().putExtra("data", mAdapter.getItem(position)));
            finish();
        });
        // Any editor action, such as the keyboard's search key, runs the query, and returning true
        // consumes the event.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            search();
            return true;
        });
        // startSingleLocate asks for one fix, and the result arrives later through onLocationGet.
        mLocationTask = LocationTask.getInstance(mContext);
        mLocationTask.setOnLocationGetListener(this);
        mLocationTask.startSingleLocate();
    }

    @OnClick({R.id.tv_city, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                // Created lazily, so the picker is built only if the city label is tapped. This
                // activity then receives the chosen city through onPickCity.
                if (mSelectCityUtil == null) {
                    mSelectCityUtil = new SelectCityUtil(mContext);
                    mSelectCityUtil.setmOnPickCityListener(this);
                }
                mSelectCityUtil.show();
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    /**
     * Blank or whitespace-only input sends nothing. Otherwise each call builds a new PoiSearch,
     * which answers through onPoiSearched.
     */
    void search() {
        String keyword = editText.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) return;
        PoiSearch poiSearch = new PoiSearch(mContext, new PoiSearch.Query(keyword, "", city));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onLocationGet(PositionEntity entity) {
        // Only the city is updated; the list is not refreshed until the next search.
        city = entity.city;
        tvCity.setText(city);
    }

    @Override
    public void onPickCity(String city, String province, boolean isLocateCity) {
        this.city = city;
        tvCity.setText(city);
        search();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // 1000 is AMap's success code. For any other code, or for a null result, the previous list
        // stays.
        if (rCode == 1000 && result != null) {
            mAdapter.setNewData(result.getPois());
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map and the location task are released before super.onDestroy.
        mMapView.onDestroy();
        mLocationTask.onDestroy();
        super.onDestroy();
    }
}
