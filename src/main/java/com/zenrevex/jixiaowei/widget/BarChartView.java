/*
 * Vertical bar chart with fixed styling: no zoom, dragging allowed, x labels at the bottom, only
 * the left axis, and the legend at the top right. setData turns a map of series names to entry
 * lists into one data set per series, colors each by its place in the map's iteration order, and
 * labels x positions from the given strings. One series draws narrow bars on the default axis
 * range. Two or more series are grouped side by side, with each category filling one x unit and
 * the axis bounds fixed for that layout.
 */
package com.zenrevex.jixiaowei.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.utils.ChartColorUtil;
import com.zenrevex.jixiaowei.utils.MyXFormatter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//柱状统计图
public class BarChartView extends BarChart {

    public BarChartView(Context context) {
        super(context);
        initView();
    }

    public BarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BarChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        setNoDataText("暂无数据");
        getDescription().setEnabled(false);// 设置描述
        setPinchZoom(false);// 设置按比例放缩柱状图
        setScaleEnabled(false); //如果设置了为false，setScaleXEnabled和setScaleYEnabled就失效了
        setDragEnabled(true);// 是否可以拖拽
        setScaleXEnabled(false);//x轴放大
        setScaleYEnabled(false);//y轴方法
        setAutoScaleMinMaxEnabled(false);
        setDoubleTapToZoomEnabled(false);

        XAxis xAxis = this.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// 设置x轴位置
        xAxis.setDrawGridLines(false);// 是否绘制网格线
        xAxis.setTextColor(getResources().getColor(R.color.gray_666));
        // Granularity 1 keeps the axis from placing labels closer together than one unit.
        xAxis.setGranularity(1f);

        YAxis leftAxis = this.getAxisLeft();
        leftAxis.setDrawTopYLabelEntry(true);// 设置顶顶部对齐
        leftAxis.setDrawGridLines(false);// 是否绘制网格线
        leftAxis.setTextColor(getResources().getColor(R.color.gray_666));
        leftAxis.setGranularity(1f);
        leftAxis.setDrawZeroLine(true);

        YAxis rightAxis = this.getAxisRight();
        rightAxis.setEnabled(false);

        //显示图例
        Legend legend = this.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);// 垂直方向：顶部
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);// 水平方向：右边
        legend.setForm(Legend.LegendForm.LINE);
        legend.setDrawInside(false);
        legend.setTextSize(12f);
        legend.setTextColor(getResources().getColor(R.color.gray_666));
    }

    /**
     * The view can be given data again; each call builds a fresh BarData. Each series takes the
     * color at its index in ChartColorUtil.getColorList(), so that list must hold at least as many
     * colors as the map has entries.
     */
    public void setData(Map<String, List> map, List<String> xValues) {
        // Only the label list is checked, so an empty label list clears the chart even when the
        // map has data.
        if (xValues.isEmpty()) {
            this.clear();
            this.setNoDataText("暂无数据");
            return;
        }
        this.getXAxis().setValueFormatter(new MyXFormatter(xValues));
        List<IBarDataSet> sets = new ArrayList<>();
        int x = 0;
        for (Map.Entry<String, List> data : map.entrySet()) {
            BarDataSet set = new BarDataSet(data.getValue(), data.getKey());
            set.setColor(ChartColorUtil.getColorList().get(x));
            set.setDrawValues(true);
            sets.add(set);
            x++;
        }

        BarData data = new BarData(sets);
        data.setValueTextSize(10f);
        data.setValueTextColor(getResources().getColor(R.color.gray_666));
        data.setHighlightEnabled(false);
        setData(data);
        if (x > 1) {
            // 多组数据时分组显示
            float barWidth = 0.90f / x;
            float groupSpace = 0.1f;
            // The bars share 0.9 of a unit, so a group is 0.9 + 0.1 = 1.0, exactly one x unit,
            // for any number of series.
            float barSpace = 0.0f;
            getXAxis().setCenterAxisLabels(true);
            getXAxis().setAxisMinimum(0f);
            Log.e("BBBBBB", getBarData().getGroupWidth(groupSpace, barSpace) + "\n" + (0f + getBarData().getGroupWidth(groupSpace, barSpace) * xValues.size()));
            // Fewer than 4 categories still get an axis that runs to 4. For example, 2 categories
            // fill the range 0 to 2 and leave 2 to 4 empty, instead of stretching two groups
            // across the whole width.
            if (xValues.size() < 4) {
                getXAxis().setAxisMaximum(4f);
            } else {
                getXAxis().setAxisMaximum(xValues.size());
            }
            data.setBarWidth(barWidth);
            // Must follow setData and setBarWidth, because grouping repositions the entries of the
            // data already set. Group i spans i to i + 1, and its label is centered at i + 0.5.
            groupBars(0f, groupSpace, barSpace);
        } else {
            // Undoes the centered labels and fixed bounds that an earlier multi-series call may
            // have left on this view.
            getXAxis().setCenterAxisLabels(false);
            getXAxis().resetAxisMinimum();
            getXAxis().resetAxisMaximum();
            //默认值：0.85F
            data.setBarWidth(0.4F);
        }

        invalidate();
    }
}
