// Stand-in for MPAndroidChart (a renderer), written for this app: it keeps what it is given and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

/**
 * Axes and gesture flags are only stored; no touch handling reads them, so pinch, drag, scale and
 * double-tap zoom never happen, unlike MPAndroidChart.
 */
public abstract class BarLineChartBase<T> extends Chart<T> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mPinchZoom;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mAutoScaleMinMax;
    private boolean mDoubleTapToZoom = true;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMax = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoom = enabled;
    }
}
