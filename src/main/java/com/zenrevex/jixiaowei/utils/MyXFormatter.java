/*
 * Turns chart x-axis positions into labels by using the value as an index into a list of strings.
 */
package com.zenrevex.jixiaowei.utils;

import android.text.TextUtils;
import android.util.Log;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class MyXFormatter extends ValueFormatter {
    private static final String TAG = "MyXFormatter";
    private List<String> list;

    public MyXFormatter(List<String> list) {
        this.list = list;
    }

    @Override
    public String getFormattedValue(float value) {
        Log.d(TAG, "----->getFormattedValue: " + value);
        String s = "";
        // The cast truncates toward zero: 2.7 reads index 2, and -0.5 becomes 0 and passes the
        // range check. Values outside the list, and null or empty entries, give "".
        int valuee = (int) value;
        if (valuee < list.size() && valuee >= 0) {
            Log.d(TAG, "valuee:" + valuee + "  name:" + list.get(valuee));
            s = TextUtils.isEmpty(list.get(valuee))?"":list.get(valuee);
        }
        return s;
    }


}
