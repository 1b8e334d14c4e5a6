/*
 * Horizontal bar chart for one series: bars grow sideways from a zero baseline, and value text is
 * drawn past the end of each bar. The value-axis labels, grid, legend and description are all
 * hidden. setData raises the view's minimum height with the number of categories and labels each
 * category. It then either swaps new values into the existing data set or builds the data on first
 * use. An empty label list clears the chart and returns early.
 */
package com.zenrevex.jixiaowei.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrevex.jixiaowei.app.MyApp;
import com.zenrevex.jixiaowei.utils.ChartColorUtil;
import com.zenrevex.jixiaowei.utils.MyXFormatter;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

//横向柱状统计图
public class HorizontalBarChartView extends HorizontalBarChart {
    Context mContext;

    public HorizontalBarChartView(Context context) {
        super(context);
        initView(context);
    }

    public HorizontalBarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        setNoDataText("暂无数据");
        setDrawValueAboveBar(true);
        setPinchZoom(false);
        setScaleEnabled(false);
        setDragEnabled(true);
        setScaleXEnabled(false);
        setScaleYEnabled(false);
        setAutoScaleMinMaxEnabled(false);
        setDoubleTapToZoomEnabled(false);
        // Leaves room on the right for the value text drawn beyond the longest bar.
        setExtraRightOffset(70);

        XAxis xl = this.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawAxisLine(false);
        xl.setDrawGridLines(false);
        xl.setGranularity(1f);

        YAxis yl = this.getAxisLeft();
        yl.setDrawAxisLine(false);
        yl.setDrawGridLines(false);
        yl.setDrawLabels(false);
        // In this chart the left axis is the value axis, so bars start at 0.
        yl.setAxisMinimum(0f); // this replaces setStartAtZero(true)

        this.getDescription().setEnabled(false);
        this.getAxisRight().setEnabled(false);//右侧Y轴
        this.getLegend().setEnabled(false);// 隐藏图例
    }

    public void setData(List<String> xValues, List<BarEntry> yValues) {
        if (xValues.isEmpty()) {
            this.clear();
            this.setNoDataText("暂无数据");
            return;
        } else {
            //设置view的高度
            if (xValues.size() == 2) {
                // Two rows get 70 dp, which is more than the 2 * 30 = 60 dp the general rule would
                // give; 5 rows get 5 * 30 = 150 dp.
                setMinimumHeight(ScreenUtil.dip2px(MyApp.getContext(), 70));
            } else {
                setMinimumHeight(xValues.size() * ScreenUtil.dip2px(MyApp.getContext(), 30));
            }
        }

        // One label per category.
        this.getXAxis().setLabelCount(xValues.size());//设置总共显示几个标签
        this.getXAxis().setValueFormatter(new MyXFormatter(xValues));

        // On the reuse path only the values change; colors, bar width and value styling stay as
        // the first build set them.
        if (this.getData() != null && this.getBarData().getDataSetCount() > 0) {
            BarDataSet set = (BarDataSet) this.getBarData().getDataSetByIndex(0);
            set.setValues(yValues);
            this.getBarData().notifyDataChanged();
            this.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            set1 = new BarDataSet(yValues, "");
            // Colors apply to the bars in turn and cycle through the list when there are more bars
            // than colors.
            set1.setColors(ChartColorUtil.getColorList());

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setDrawValues(true);
            data.setValueTextSize(10f);
            data.setHighlightEnabled(false);//不可以点击BarEntry
            data.setBarWidth(0.7f);
            this.setData(data);
        }
        invalidate();
    }
}
