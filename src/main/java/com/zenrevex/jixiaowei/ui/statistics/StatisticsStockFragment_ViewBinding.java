/*
 * Finds each chart, label and list of the stock statistics screen by id in the source and stores
 * it on the fragment's fields, after the base binding has done its own lookups; unbind clears the
 * same fields. findRequiredViewAsType throws if a view is missing or has another type, and the
 * quoted field name is used in that error message.
 */
package com.zenrevex.jixiaowei.ui.statistics;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.BarChartView;
import com.zenrevex.jixiaowei.widget.HorizontalBarChartView;

public class StatisticsStockFragment_ViewBinding<T extends StatisticsStockFragment> extends BaseStatisticsFragment_ViewBinding<T> {
    public StatisticsStockFragment_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        target.tvBrand = finder.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tvSpecs = finder.findRequiredViewAsType(source, R.id.tv_specs, "field 'tvSpecs'", TextView.class);
        target.tvPattern = finder.findRequiredViewAsType(source, R.id.tv_pattern, "field 'tvPattern'", TextView.class);
        target.brandView = finder.findRequiredViewAsType(source, R.id.brandView, "field 'brandView'", BarChartView.class);
        target.tvBrandCount = finder.findRequiredViewAsType(source, R.id.tv_brand_count, "field 'tvBrandCount'", TextView.class);
        target.rvBrand = finder.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
        target.patternView = finder.findRequiredViewAsType(source, R.id.patternView, "field 'patternView'", HorizontalBarChartView.class);
        target.modelView = finder.findRequiredViewAsType(source, R.id.modelView, "field 'modelView'", BarChartView.class);
        target.tvModelCount = finder.findRequiredViewAsType(source, R.id.tv_model_count, "field 'tvModelCount'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the fields below are still
        // cleared on that reference whatever the base unbind does with its own field.
        T target = this.target;

        super.unbind();

        target.tvBrand = null;
        target.tvSpecs = null;
        target.tvPattern = null;
        target.brandView = null;
        target.tvBrandCount = null;
        target.rvBrand = null;
        target.patternView = null;
        target.modelView = null;
        target.tvModelCount = null;
    }
}
