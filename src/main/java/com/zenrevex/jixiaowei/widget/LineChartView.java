/*
 * Line chart with x labels at the bottom, only the left axis, no grid lines and a legend across
 * the top right. setData builds a new LineData on every call, with one smoothed curve per map
 * entry named by its key. Each curve is colored by its place in the map's iteration order and
 * drawn with filled point markers, value text and highlight lines. The x axis gets one label per
 * given string. An empty label list clears the chart instead.
 */
package com.zenrevex.jixiaowei.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.utils.ChartColorUtil;
import com.zenrevex.jixiaowei.utils.MyXFormatter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;
import java.util.Map;

//折线图
public class LineChartView extends LineChart {

    public LineChartView(Context context) {
        super(context);
        initView();
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        setNoDataText("暂无数据");
        //设置x轴的显示
        XAxis xAxis = this.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        //隐藏描述
        this.getDescription().setEnabled(false);
        xAxis.setGranularity(1f);
        //获取左侧y轴
        YAxis leftAxis = this.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setGranularity(1f);
        leftAxis.setTextColor(getResources().getColor(R.color.gray_666));
        //获取右侧的y轴
        YAxis rightAxis = this.getAxisRight();
        rightAxis.setEnabled(false);

        //显示图例
        Legend legend = this.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(12f);
        legend.setTextColor(getResources().getColor(R.color.gray_666));
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);// 垂直方向：顶部
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);// 水平方向：右边
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
    }

    /**
     * Each series color comes from ChartColorUtil.getLineColorList() at the series index, so that
     * list needs at least as many entries as the map has. The same color is used for the line and
     * its point markers.
     */
    public void setData(Map<String, List> map, List<String> xValues) {
        // Only the labels are checked, so an empty label list clears the chart even when the map
        // has data.
        if (xValues.isEmpty()) {
            this.clear();
            this.setNoDataText("暂无数据");
            return;
        }
        this.getXAxis().setLabelCount(xValues.size());
        this.getXAxis().setValueFormatter(new MyXFormatter(xValues));
        LineData data = new LineData();
        int x = 0;
        for (Map.Entry<String, List> value : map.entrySet()) {
            LineDataSet set = new LineDataSet(value.getValue(), value.getKey());
            // Cubic Bezier mode draws smooth curves through the points instead of straight
            // segments.
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);//设置为曲线的Line
            //点
            set.setColor(ChartColorUtil.getLineColorList().get(x));
            set.setDrawCircles(true); //true:描点
            // Without holes, the point circles are drawn solid in the line's color.
            set.setDrawCircleHole(false);
            set.setCircleColor(ChartColorUtil.getLineColorList().get(x));
            //线
            set.setFormLineWidth(1f);
            //值
            set.setDrawValues(true);
            //标记线
            set.setDrawHighlightIndicators(true);
            set.setDrawHorizontalHighlightIndicator(true);
            set.setDrawVerticalHighlightIndicator(true);

            data.addDataSet(set);
            x++;
        }

        data.setValueTextSize(10f);
        data.setValueTextColor(getResources().getColor(R.color.gray_1A));

        setData(data);
        invalidate();
    }
}
