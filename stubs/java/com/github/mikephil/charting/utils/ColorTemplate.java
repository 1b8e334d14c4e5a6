// Stand-in for MPAndroidChart (a renderer), written for this app: it keeps what it is given and draws nothing.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(190, 235, 160), Color.rgb(255, 250, 150), Color.rgb(255, 205, 145),
            Color.rgb(145, 210, 250), Color.rgb(255, 150, 160)};
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(215, 80, 125), Color.rgb(250, 150, 20), Color.rgb(245, 200, 90),
            Color.rgb(105, 165, 135), Color.rgb(50, 140, 200)};
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(195, 45, 60), Color.rgb(240, 100, 5), Color.rgb(230, 200, 15),
            Color.rgb(100, 150, 40), Color.rgb(50, 75, 160)};
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(205, 225, 225), Color.rgb(150, 210, 200), Color.rgb(120, 185, 180),
            Color.rgb(90, 145, 150), Color.rgb(40, 90, 110)};
    public static final int[] PASTEL_COLORS = {
            Color.rgb(65, 90, 125), Color.rgb(140, 120, 165), Color.rgb(205, 160, 170),
            Color.rgb(180, 200, 160), Color.rgb(130, 170, 200)};

    /**
     * These are not MPAndroidChart's exact values; its holo blue is rgb(51, 181, 229).
     */
    public static int getHoloBlue() {
        return Color.rgb(50, 180, 230);
    }
}
