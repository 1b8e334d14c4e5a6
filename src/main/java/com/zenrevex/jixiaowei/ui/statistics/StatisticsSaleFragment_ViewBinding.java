/*
 * Binds the sale statistics screen. After the base binding fills the inherited fields, the
 * constructor finds eighteen views by id in the inflated layout and assigns them to the fragment's
 * fields. unbind nulls the same eighteen fields so the fragment no longer holds those views.
 */
package com.zenrevex.jixiaowei.ui.statistics;

import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.HorizontalBarChartView;
import com.zenrevex.jixiaowei.widget.PieChartView;

public class StatisticsSaleFragment_ViewBinding<T extends StatisticsSaleFragment> extends BaseStatisticsFragment_ViewBinding<T> {
  public StatisticsSaleFragment_ViewBinding(T target, Finder finder, Object source) {
    // The base binding runs first, so the inherited view fields are bound before these.
    super(target, finder, source);

    // Each lookup requires the view to exist with the given type; the quoted field name is the
    // text ButterKnife puts in its error when it does not.
    target.tvBrand = finder.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvSpecs = finder.findRequiredViewAsType(source, R.id.tv_specs, "field 'tvSpecs'", TextView.class);
    target.tvPattern = finder.findRequiredViewAsType(source, R.id.tv_pattern, "field 'tvPattern'", TextView.class);
    target.rgBrand = finder.findRequiredViewAsType(source, R.id.rg_brand, "field 'rgBrand'", RadioGroup.class);
    // The class argument must match the field's declared type: modelView and brandView are pie
    // charts, while the bar fields and patternView are horizontal bar charts.
    target.modelView = finder.findRequiredViewAsType(source, R.id.modelView, "field 'modelView'", PieChartView.class);
    target.modelBarView = finder.findRequiredViewAsType(source, R.id.modelBarView, "field 'modelBarView'", HorizontalBarChartView.class);
    target.rgPattern = finder.findRequiredViewAsType(source, R.id.rg_pattern, "field 'rgPattern'", RadioGroup.class);
    target.rvBrand = finder.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
    target.patternView = finder.findRequiredViewAsType(source, R.id.patternView, "field 'patternView'", HorizontalBarChartView.class);
    target.rgModel = finder.findRequiredViewAsType(source, R.id.rg_model, "field 'rgModel'", RadioGroup.class);
    target.brandView = finder.findRequiredViewAsType(source, R.id.brandView, "field 'brandView'", PieChartView.class);
    target.brandBarView = finder.findRequiredViewAsType(source, R.id.brandBarView, "field 'brandBarView'", HorizontalBarChartView.class);
    target.rbBrandCount = finder.findRequiredViewAsType(source, R.id.rb_brand_count, "field 'rbBrandCount'", RadioButton.class);
    target.rbBrandAmount = finder.findRequiredViewAsType(source, R.id.rb_brand_amount, "field 'rbBrandAmount'", RadioButton.class);
    target.rbPatternCount = finder.findRequiredViewAsType(source, R.id.rb_pattern_count, "field 'rbPatternCount'", RadioButton.class);
    target.rbPatternAmount = finder.findRequiredViewAsType(source, R.id.rb_pattern_amount, "field 'rbPatternAmount'", RadioButton.class);
    target.rbModelCount = finder.findRequiredViewAsType(source, R.id.rb_model_count, "field 'rbModelCount'", RadioButton.class);
    target.rbModelAmount = finder.findRequiredViewAsType(source, R.id.rb_model_amount, "field 'rbModelAmount'", RadioButton.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields can still be cleared after super.unbind() returns.
    T target = this.target;

    super.unbind();
    // Nulling every field bound in the constructor leaves the fragment with no references into the
    // released layout.
    target.tvBrand = null;
    target.tvSpecs = null;
    target.tvPattern = null;
    target.rgBrand = null;
    target.modelView = null;
    target.modelBarView = null;
    target.rgPattern = null;
    target.rvBrand = null;
    target.patternView = null;
    target.rgModel = null;
    target.brandView = null;
    target.brandBarView = null;
    target.rbBrandCount = null;
    target.rbBrandAmount = null;
    target.rbPatternCount = null;
    target.rbPatternAmount = null;
    target.rbModelCount = null;
    target.rbModelAmount = null;
  }
}
