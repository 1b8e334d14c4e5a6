/*
 * Supplies fixed color palettes for chart series as lists of packed color integers: a long fill
 * palette and a two-entry line palette.
 */
package com.zenrevex.jixiaowei.utils;

import android.graphics.Color;

import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

public class ChartColorUtil {
    /**
     * Builds a new list on each call: ten custom RGB colors first, then every color of five
     * ColorTemplate palettes in order, then holo blue, so index 0 is always the custom blue.
     */
    public static List<Integer> getColorList() {

        List<Integer> colorList = new ArrayList<>();
        colorList.add(Color.rgb(78, 138, 245));
        colorList.add(Color.rgb(255, 90, 77));
        colorList.add(Color.rgb(255, 224, 80));
        colorList.add(Color.rgb(255, 103, 187));
        colorList.add(Color.rgb(84, 232, 255));
        colorList.add(Color.rgb(255, 176, 65));
        colorList.add(Color.rgb(9, 177, 110));
        colorList.add(Color.rgb(177, 168, 235));
        colorList.add(Color.rgb(150, 111, 255));
        colorList.add(Color.rgb(36, 200, 203));

        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colorList.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colorList.add(c);

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colorList.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colorList.add(c);

        for (int c : ColorTemplate.PASTEL_COLORS)
            colorList.add(c);

        colorList.add(ColorTemplate.getHoloBlue());

        return colorList;

    }

    /**
     * Two line colors, red at index 0 and blue at index 1, in a new list on each call.
     */
    public static List<Integer> getLineColorList() {
        List<Integer> lineColorList = new ArrayList<>();
        lineColorList.add(Color.rgb(255, 0, 0));
        lineColorList.add(Color.rgb(24, 85, 241));
        return lineColorList;
    }
}
