// Stand-in for MPAndroidChart (a renderer), written for this app: it keeps what it is given and draws nothing.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { BOTTOM }

    private XAxisPosition mPosition;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }
}
