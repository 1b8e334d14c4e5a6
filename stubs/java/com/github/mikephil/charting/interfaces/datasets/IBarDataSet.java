// Stand-in for MPAndroidChart (a renderer), written for this app: it keeps what it is given and draws nothing.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet {
}
