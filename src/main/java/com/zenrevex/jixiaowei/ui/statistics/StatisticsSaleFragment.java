/*
 * Shows purchase or sales statistics, chosen by the "type" argument, as brand and model pie/bar
 * charts plus a per-brand pattern bar chart. initViews requests the brand list. refreshView then
 * shows that list, selects the first brand and requests that brand's pattern statistics. Each time
 * change relabels the headers and requests brand and model statistics, plus pattern statistics
 * when a brand is selected, all with the same type and time parameters. Each statistics callback
 * installs a radio-group listener that redraws its charts by count or amount, then forces the
 * listener to fire.
 */
package com.zenrevex.jixiaowei.ui.statistics;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.BrandNameAdapter;
import com.zenrevex.jixiaowei.bean.StatisticsBrand;
import com.zenrevex.jixiaowei.bean.StatisticsSale;
import com.zenrevex.jixiaowei.presenter.StatisticsSalePresenter;
import com.zenrevex.jixiaowei.presenter.impl.StatisticsSalePresenterImpl;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;
import com.zenrevex.jixiaowei.widget.HorizontalBarChartView;
import com.zenrevex.jixiaowei.widget.PieChartView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 销售/采购统计
 */

public class StatisticsSaleFragment extends BaseStatisticsFragment<StatisticsSalePresenterImpl>
        implements StatisticsSalePresenter.View {

    @BindView(R.id.rg_brand)
    RadioGroup rgBrand;
    @BindView(R.id.modelView)
    PieChartView modelView;
    @BindView(R.id.modelBarView)
    HorizontalBarChartView modelBarView;
    @BindView(R.id.rg_pattern)
    RadioGroup rgPattern;
    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;
    @BindView(R.id.patternView)
    HorizontalBarChartView patternView;
    @BindView(R.id.rg_model)
    RadioGroup rgModel;
    @BindView(R.id.brandView)
    PieChartView brandView;
    @BindView(R.id.brandBarView)
    HorizontalBarChartView brandBarView;
    @BindView(R.id.rb_brand_count)
    RadioButton rbBrandCount;
    @BindView(R.id.rb_brand_amount)
    RadioButton rbBrandAmount;
    @BindView(R.id.rb_pattern_count)
    RadioButton rbPatternCount;
    @BindView(R.id.rb_pattern_amount)
    RadioButton rbPatternAmount;
    @BindView(R.id.rb_model_count)
    RadioButton rbModelCount;
    @BindView(R.id.rb_model_amount)
    RadioButton rbModelAmount;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_specs)
    TextView tvSpecs;
    @BindView(R.id.tv_pattern)
    TextView tvPattern;

    String type;    //类型 in采购 out销售
    /**
     * Id of the selected brand. It stays empty until the brand list arrives, which keeps
     * changeBrand from requesting pattern data.
     */
    String brandId = "";

    BrandNameAdapter brandAdapter;

    @Override
    protected StatisticsSalePresenterImpl createPresenter() {
        return new StatisticsSalePresenterImpl(this);
    }

    /**
     * The type travels in the arguments bundle, so it is still there when the fragment is
     * re-created; initViews reads it back.
     */
    public static StatisticsSaleFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        StatisticsSaleFragment fragment = new StatisticsSaleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sale_statistics;
    }

    @Override
    protected void initViews() {
        // type must be set here before setTypeText and timeChange run, since both call equals on
        // it.
        type = getArguments().getString("type");
        setTypeText();
        // Only the brand list is requested here; the statistics requests come from timeChange.
        mPresenter.getBrand(sp.getToken());
    }

    @Override
    public void getBrandStatisticsSuccess(StatisticsSale data) {
        // The listener closes over this response and these three lists, so each new response
        // replaces the listener together with its data.
        List<StatisticsSale.StatisticsSaleItem> brandList = data.getSalesList();
        List<String> names = new ArrayList<>();
        ArrayList<PieEntry> entriesPie = new ArrayList<>();
        ArrayList<BarEntry> entriesBar = new ArrayList<>();
        rgBrand.setOnCheckedChangeListener((radioGroup, buttonId) -> {
            // The lists are reused across checks, so they are cleared before being refilled for
            // the chosen measure.
            names.clear();
            entriesPie.clear();
            entriesBar.clear();
            //获取销量
            if (buttonId == R.id.rb_brand_count) {
                for (int i = 0; i < brandList.size(); i++) {
                    names.add(brandList.get(i).getName());
                    entriesPie.add(new PieEntry(brandList.get(i).getSaleCount()));
                    // The bar x value is the list index, matching the position in names. For
                    // example, brands A with 3 sales and B with 5 give names [A, B] and bars (0,
                    // 3), (1, 5).
                    entriesBar.add(new BarEntry(i, brandList.get(i).getSaleCount()));
                }
                brandView.setData(entriesPie, getString(R.string.all_sale_count, data.getTotalSaleCount()));
                brandBarView.setData(names, entriesBar);
            } else {
                for (int i = 0; i < brandList.size(); i++) {
                    names.add(brandList.get(i).getName());
                    entriesPie.add(new PieEntry(brandList.get(i).getTotalAmount()));
                    entriesBar.add(new BarEntry(i, brandList.get(i).getTotalAmount()));
                }
                brandView.setData(entriesPie, getString(R.string.all_sale_amount, data.getTotalPrice()));
                brandBarView.setData(names, entriesBar);
            }
        });
        // check on an already-checked button returns without notifying the listener, so clearCheck
        // resets the group first. clearCheck notifies with -1, which briefly draws amounts, and
        // then check draws counts from the new data.
        rgBrand.clearCheck();
        rgBrand.check(R.id.rb_brand_count);
    }

    @Override
    public void getPatternStatisticsSuccess(StatisticsSale data) {
        List<StatisticsSale.StatisticsSaleItem> patternList = data.getSalesLines();
        ArrayList<BarEntry> entriesCount = new ArrayList<>();
        ArrayList<BarEntry> entriesAmount = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // Both measures are built once per response, so switching buttons only picks a prepared
        // list.
        for (int i = 0; i < patternList.size(); i++) {
            entriesCount.add(new BarEntry(i, patternList.get(i).getSaleCount()));
            entriesAmount.add(new BarEntry(i, patternList.get(i).getTotalAmount()));
            names.add(patternList.get(i).getName());
        }
        rgPattern.setOnCheckedChangeListener((radioGroup, buttonId) -> {
            // The checked id is read from the group rather than from buttonId; after clearCheck it
            // is -1, which shows amounts.
            patternView.setData(names, rgPattern.getCheckedRadioButtonId() != R.id.rb_pattern_count ?
                    entriesAmount : entriesCount);
        });
        rgPattern.clearCheck();
        rgPattern.check(R.id.rb_pattern_count);
    }

    @Override
    public void getSpecsStatisticsSuccess(StatisticsSale data) {
        List<StatisticsSale.StatisticsSaleItem> specsList = data.getSalesStandardList();
        List<String>names=new ArrayList<>();
        ArrayList<PieEntry> entriesPie = new ArrayList<>();
        ArrayList<BarEntry> entriesBar = new ArrayList<>();
        // Same count/amount switching as the brand charts, applied to the model charts with the
        // standard-list data.
        rgModel.setOnCheckedChangeListener((radioGroup, buttonId) -> {
            names.clear();
            entriesPie.clear();
            entriesBar.clear();
            //获取销量
            if (buttonId == R.id.rb_model_count) {
                for (int i = 0; i < specsList.size(); i++) {
                    names.add(specsList.get(i).getName());
                    entriesPie.add(new PieEntry(specsList.get(i).getSaleCount()));
                    entriesBar.add(new BarEntry(i, specsList.get(i).getSaleCount()));
                }
                modelView.setData(entriesPie, getString(R.string.all_sale_count, data.getTotalSaleCount()));
                modelBarView.setData(names, entriesBar);
            } else {
                for (int i = 0; i < specsList.size(); i++) {
                    names.add(specsList.get(i).getName());
                    entriesPie.add(new PieEntry(specsList.get(i).getTotalAmount()));
                    entriesBar.add(new BarEntry(i, specsList.get(i).getTotalAmount()));
                }
                modelView.setData(entriesPie, getString(R.string.all_sale_amount, data.getTotalPrice()));
                modelBarView.setData(names, entriesBar);
            }
        });
        // Same clearCheck-then-check sequence as the brand group, so new data is drawn even if
        // counts were already selected.
        rgModel.clearCheck();
        rgModel.check(R.id.rb_model_count);
    }

    @Override
    public void refreshView(List<StatisticsBrand> data) {
        // A new adapter is made for each brand list, replacing any click listener set earlier.
        brandAdapter = new BrandNameAdapter(R.layout.item_brand_name, data);
        RecyclerViewHelper.initRecyclerViewH(mContext, rvBrand, brandAdapter);
        brandAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the already-selected brand does nothing. Otherwise selection moves to the
            // tapped item, brandId follows it, and pattern statistics are fetched for that brand.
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
        //默认第一个数据
        if (!DataTransUtil.isCollectionEmpty(data)) {
            brandId = data.get(0).getBrandId();
            brandAdapter.getItem(0).setSelect(true);
            brandAdapter.notifyItemChanged(0);
            changeBrand();
        }
    }

    private void changeBrand() {
        // The map is built even when no brand is selected; only the request is skipped.
        Map<String, String> map = getQusquestMap();
        if (!TextUtils.isEmpty(brandId)) {
            map.put("brandId", brandId);
            mPresenter.getPatternStatistics(sp.getToken(), map);
        }
    }

    /**
     * Parameters shared by all statistics requests; startTime, endTime and time come from the base
     * fragment. Each call returns a fresh map, so the brandId added in changeBrand stays out of
     * other requests.
     */
    public Map<String, String> getQusquestMap() {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("time", time);
        return map;
    }

    @Override
    protected boolean isShowStartTime() {
        return true;
    }

    @Override
    protected void timeChange() {
        // Any type other than "out" gets the 采购 label, as in the type field's comment.
        String tagStr = timeStr + (type.equals("out") ? "销售" : "采购");
        tvBrand.setText(getString(R.string.brand_sale, tagStr));
        tvPattern.setText(getString(R.string.pattern_sale, tagStr));
        tvSpecs.setText(getString(R.string.model_sale, tagStr));
        // The brand and specs requests each get their own map, and changeBrand builds a third with
        // brandId added.
        mPresenter.getBrandStatistics(sp.getToken(), getQusquestMap());
        mPresenter.getSpecsStatistics(sp.getToken(), getQusquestMap());
        changeBrand();
    }

    void setTypeText() {
        // Only "in" changes the radio labels; any other type keeps the layout's own text.
        if (type.equals("in")) {
            rbBrandCount.setText(R.string.s_purchase_count);
            rbBrandAmount.setText(R.string.s_purchase_amount);
            rbPatternCount.setText(R.string.s_purchase_count);
            rbPatternAmount.setText(R.string.s_purchase_amount);
            rbModelCount.setText(R.string.s_purchase_count);
            rbModelAmount.setText(R.string.s_purchase_amount);
        }
    }
}
