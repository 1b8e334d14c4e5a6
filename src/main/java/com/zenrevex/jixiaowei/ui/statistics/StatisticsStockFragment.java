/*
 * Shows stock statistics for the chosen time as three charts: stock per brand, stock per spec, and
 * stock per pattern for one selected brand. Each time change relabels the three titles. It then
 * asks the presenter for brand and spec stock, and the presenter answers through the
 * get...StockSuccess callbacks, which turn item lists into indexed bar entries. Pattern stock also
 * needs a brandId, so while none is known the brand list is fetched first. refreshView then
 * selects the first brand and requests its pattern stock through changeBrand.
 */
package com.zenrevex.jixiaowei.ui.statistics;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.BrandNameAdapter;
import com.zenrevex.jixiaowei.bean.StatisticsBrand;
import com.zenrevex.jixiaowei.bean.StatisticsStock;
import com.zenrevex.jixiaowei.presenter.StatisticsStockPresenter;
import com.zenrevex.jixiaowei.presenter.impl.StatisticsStockPresenterImpl;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;
import com.zenrevex.jixiaowei.widget.BarChartView;
import com.zenrevex.jixiaowei.widget.HorizontalBarChartView;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticsStockFragment extends BaseStatisticsFragment<StatisticsStockPresenterImpl> implements StatisticsStockPresenter.View {

    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_specs)
    TextView tvSpecs;
    @BindView(R.id.tv_pattern)
    TextView tvPattern;
    @BindView(R.id.brandView)
    BarChartView brandView;
    @BindView(R.id.tv_brand_count)
    TextView tvBrandCount;
    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;
    @BindView(R.id.patternView)
    HorizontalBarChartView patternView;
    @BindView(R.id.modelView)
    BarChartView modelView;
    @BindView(R.id.tv_model_count)
    TextView tvModelCount;

    /**
     * Brand whose pattern stock is shown. It stays empty until refreshView or a tap in the brand
     * list sets it, and timeChange uses that emptiness to choose between loading the brand list
     * and reloading pattern stock.
     */
    String brandId = "";

    @Override
    protected StatisticsStockPresenterImpl createPresenter() {
        return new StatisticsStockPresenterImpl(this);
    }

    @Override
    protected boolean isShowStartTime() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_statistics_stock;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void timeChange() {

        tvBrand.setText(getString(R.string.brand_stock, timeStr));
        tvPattern.setText(getString(R.string.pattern_stock, timeStr));
        tvSpecs.setText(getString(R.string.model_stock, timeStr));

        // Each request gets its own map from getQusquestMap, so these two carry the time only and
        // no brandId.
        mPresenter.getBrandStock(sp.getToken(), getQusquestMap());
        mPresenter.getSpecsStock(sp.getToken(), getQusquestMap());

        // Once a brand list has loaded, brandId is kept across time changes, so only the pattern
        // chart is fetched again and the brand list is not reloaded.
        if (TextUtils.isEmpty(brandId))
            mPresenter.getBrand(sp.getToken());
        else
            changeBrand();
    }

    @Override
    public void getBrandStockSuccess(StatisticsStock data) {
        List<String> names = new ArrayList<>();
        List<StatisticsStock.StatisticsStockItem> specItems = data.getSalesList();
        Map<String, List> map = new HashMap<>();
        List<BarEntry> values = new ArrayList<>();
        // Bar i sits at x = i and is labelled names[i]. For example, items A=5 and B=3 give
        // entries (0,5) and (1,3) with labels [A, B], so both lists must be filled in the same
        // order.
        for (int i = 0; i < specItems.size(); i++) {
            names.add(specItems.get(i).getName());
            values.add(new BarEntry(i, specItems.get(i).getValue()));
        }
        // The chart gets a single series, keyed by the stock_count label.
        map.put(getString(R.string.stock_count), values);
        brandView.setData(map, names);
        tvBrandCount.setText(getString(R.string.all_inventory_count, data.getTotalInventoryCount()));
    }

    @Override
    public void getPatternStockSuccess(StatisticsStock data) {
        List<StatisticsStock.StatisticsStockItem> patternList = data.getInventoryLines();
        List<String> names = new ArrayList<>();
        List<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < patternList.size(); i++) {
            names.add(patternList.get(i).getName());
            values.add(new BarEntry(i, patternList.get(i).getValue()));
        }

        // The horizontal chart takes labels and entries directly, without a series map.
        patternView.setData(names, values);
    }

    @Override
    public void getSpecsStockSuccess(StatisticsStock data) {
        List<StatisticsStock.StatisticsStockItem> specItems = data.getSalesStandardList();
        List<String> names = new ArrayList<>();
        Map<String, List> map = new HashMap<>();
        List<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < specItems.size(); i++) {
            names.add(specItems.get(i).getName());
            values.add(new BarEntry(i, specItems.get(i).getValue()));
        }
        map.put(getString(R.string.stock_count), values);
        modelView.setData(map, names);
        tvModelCount.setText(getString(R.string.all_inventory_count, data.getTotalInventoryCount()));
    }

    @Override
    public void refreshView(List<StatisticsBrand> mData) {
        BrandNameAdapter brandAdapter = new BrandNameAdapter(R.layout.item_brand_name, mData);
        RecyclerViewHelper.initRecyclerViewH(mContext, rvBrand, brandAdapter);
        // Tapping the brand that is already selected does nothing. Any other tap clears every
        // flag, selects the tapped brand, redraws the whole list and reloads pattern stock for it.
        brandAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!brandAdapter.getItem(position).isSelect()) {
                for (StatisticsBrand brand : brandAdapter.getData()) {
                    brand.setSelect(false);
                }
                brandAdapter.getItem(position).setSelect(true);
                brandId = brandAdapter.getItem(position).getBrandId();
                brandAdapter.notifyDataSetChanged();
                changeBrand();
            }
        });
        // On a non-empty list the first brand is selected and loaded. On an empty list brandId
        // keeps its old value and no pattern request is made.
        if (!DataTransUtil.isCollectionEmpty(mData)) {
            brandId = mData.get(0).getBrandId();
            brandAdapter.getItem(0).setSelect(true);
            brandAdapter.notifyItemChanged(0);
            changeBrand();
        }
    }

    private void changeBrand() {
        // The map is fresh from getQusquestMap, so adding brandId here sends both time and brandId
        // without touching the maps of other requests.
        Map<String, String> map = getQusquestMap();
        map.put("brandId", brandId);
        mPresenter.getPatternStock(sp.getToken(), map);
    }

    public Map<String, String> getQusquestMap() {
        Map<String, String> map = new HashMap<>();
        map.put("time", time);
        return map;
    }
}
