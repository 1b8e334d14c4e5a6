// Stand-in for MPAndroidChart (a renderer), written for this app: it keeps what it is given and draws nothing.
package com.github.mikephil.charting.data;

public class Entry {
    private final float mX;
    private final float mY;

    public Entry(float x, float y) {
        mX = x;
        mY = y;
    }
}
