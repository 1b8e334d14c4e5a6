// Stand-in for MPAndroidChart (a renderer), written for this app: it keeps what it is given and draws nothing.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private boolean mDrawLabels = true;
    private boolean mCenterAxisLabels;
    private float mGranularity;
    private float mAxisMinimum;
    private float mAxisMaximum;
    private int mLabelCount;
    private ValueFormatter mValueFormatter;

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public void setCenterAxisLabels(boolean enabled) {
        mCenterAxisLabels = enabled;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    /**
     * Zeroes the minimum; MPAndroidChart instead drops the custom minimum so the axis is computed
     * from the data again.
     */
    public void resetAxisMinimum() {
        mAxisMinimum = 0f;
    }

    public void resetAxisMaximum() {
        mAxisMaximum = 0f;
    }

    /**
     * The count is not clamped here, unlike MPAndroidChart, which keeps it between 2 and 25.
     */
    public void setLabelCount(int count) {
        mLabelCount = count;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }
}
