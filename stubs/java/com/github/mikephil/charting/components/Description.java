// Stand-in for MPAndroidChart (a renderer), written for this app: it keeps what it is given and draws nothing.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
