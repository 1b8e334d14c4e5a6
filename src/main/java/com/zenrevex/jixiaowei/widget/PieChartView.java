/*
 * Pie chart without a center hole or slice labels that shows each slice as a percentage of the
 * total, with the legend at the bottom right. setData hides the view for an empty list and shows
 * it otherwise. It then either swaps the new entries and label into the existing data set or
 * builds the data on first use.
 */
package com.zenrevex.jixiaowei.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;

import com.zenrevex.jixiaowei.utils.ChartColorUtil;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.List;

public class PieChartView extends PieChart {

    public PieChartView(Context context) {
        super(context);
        initView();
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PieChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        setNoDataText("暂无数据");
        setDrawHoleEnabled(false);
        // Each value is divided by the total, so slices of 30 and 10 are drawn as 75% and 25%.
        setUsePercentValues(true);
        setRotationEnabled(false);// 设置饼状图是否可以旋转（默认为true）
        setDrawEntryLabels(false);
        getDescription().setEnabled(false);

        Legend l = this.getLegend();
        l.setForm(Legend.LegendForm.NONE);// 设置图例形状
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setDrawInside(false);
        l.setTextSize(12f);
        l.setXOffset(10f);
    }

    public void setData(List<PieEntry> values, String lable) {
        if (values.isEmpty()) {
            Log.e("afafdfd", "就爱国家机关机加工");
            this.clear();
            this.setNoDataText("暂无数据");
            // GONE also frees the view's layout space instead of just leaving it blank.
            this.setVisibility(GONE);
            return;
        } else {
            this.setVisibility(VISIBLE);
        }

        // The reuse path keeps the colors, the percent formatter and the text styling from the
        // first build.
        if (this.getData() != null && this.getData().getDataSetCount() > 0) {
            PieDataSet set = (PieDataSet) this.getData().getDataSet();
            set.setValues(values);
            set.setLabel(lable);
            this.getData().notifyDataChanged();
            this.notifyDataSetChanged();
        } else {
            PieDataSet set = new PieDataSet(values, lable);
            // Colors apply to the slices in turn and cycle through the list when there are more
            // slices than colors.
            set.setColors(ChartColorUtil.getColorList());
            PieData data = new PieData(set);
            data.setValueFormatter(new PercentFormatter(this));
            data.setValueTextSize(11f);
            data.setValueTextColor(Color.WHITE);
            // Clears any highlighted slice before the new data is set.
            highlightValues(null);// 设置点击不会突出显示
            this.setData(data);
        }
        invalidate();
    }
}
