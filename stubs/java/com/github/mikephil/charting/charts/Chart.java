// Stand-in for MPAndroidChart (a renderer), written for this app: it keeps what it is given and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class Chart<T> extends View {
    private T mData;
    private String mNoDataText;
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private Highlight[] mHighlights;
    private float mExtraRightOffset;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    /**
     * The stored highlights are kept; MPAndroidChart's clear drops them along with the data.
     */
    public void clear() {
        mData = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void highlightValues(Highlight[] highs) {
        mHighlights = highs;
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = offset;
    }
}
