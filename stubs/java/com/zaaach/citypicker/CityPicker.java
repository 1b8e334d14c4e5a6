// Stand-in for CityPicker, written for this app: a dialog listing the located city its caller hands in; tapping it picks it, tapping while unlocated asks to locate again.
package com.zaaach.citypicker;

import android.app.AlertDialog;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.LocatedCity;

public class CityPicker {
    private static CityPicker sShowing;

    private final FragmentActivity mActivity;
    private boolean mAnimation;
    private int mAnimationStyle;
    private LocatedCity mLocatedCity;
    private OnPickListener mOnPickListener;
    private ArrayAdapter<String> mAdapter;

    private CityPicker(FragmentActivity activity) {
        mActivity = activity;
    }

    public static CityPicker from(FragmentActivity activity) {
        // Reuses the instance whose dialog is showing; the library's from returns a new one each
        // call.
        return sShowing != null && sShowing.mActivity == activity ? sShowing : new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) {
        mAnimation = enable;
        return this;
    }

    public CityPicker setAnimationStyle(int style) {
        mAnimationStyle = style;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        mLocatedCity = city;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        mOnPickListener = listener;
        return this;
    }

    /**
     * Shows only the located city, unlike the library's full city list.
     */
    public void show() {
        mAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1);
        ListView list = new ListView(mActivity);
        list.setAdapter(mAdapter);
        fill();
        AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setTitle("当前定位城市")
                .setView(list)
                .setOnCancelListener(d -> mOnPickListener.onCancel())
                .setOnDismissListener(d -> sShowing = null)
                .create();
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (TextUtils.isEmpty(mLocatedCity.getName())) {
                mOnPickListener.onLocate();
            } else {
                dialog.dismiss();
                mOnPickListener.onPick(position, mLocatedCity);
            }
        });
        if (mAnimation) {
            dialog.getWindow().setWindowAnimations(mAnimationStyle);
        }
        sShowing = this;
        dialog.show();
    }

    /**
     * Ignores state; the library uses it to show a located or failed entry.
     */
    public void locateComplete(LocatedCity city, int state) {
        mLocatedCity = city;
        if (mAdapter != null) {
            fill();
        }
    }

    private void fill() {
        mAdapter.clear();
        mAdapter.add(TextUtils.isEmpty(mLocatedCity.getName()) ? "定位中，点击重新定位" : mLocatedCity.getName());
    }
}
