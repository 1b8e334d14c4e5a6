/*
 * Budget statistics tab in range mode: it sends the period and an in/out type to the presenter and
 * draws the replies as charts. The radio pair flips type and then reruns timeChange, as every
 * period change does. timeChange re-requests the goods and customer breakdowns with the map from
 * getQusquestMap. The yearly income and cost line chart is requested once in initViews for the
 * current calendar year and is not refreshed by period or type changes.
 */
package com.zenrevex.jixiaowei.ui.statistics;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.StatisticsBudget;
import com.zenrevex.jixiaowei.bean.StatisticsBudgetGoods;
import com.zenrevex.jixiaowei.bean.StatisticsBudgetTotal;
import com.zenrevex.jixiaowei.presenter.StatisticsBudgetPresenter;
import com.zenrevex.jixiaowei.presenter.impl.StatisticsBudgetPresenterImpl;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.widget.HorizontalBarChartView;
import com.zenrevex.jixiaowei.widget.LineChartView;
import com.zenrevex.jixiaowei.widget.PieChartView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticsBudgetFragment extends BaseStatisticsFragment<StatisticsBudgetPresenterImpl> implements StatisticsBudgetPresenter.View {
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.rg_title)
    RadioGroup rgTitle;
    @BindView(R.id.rb_left)
    RadioButton rbLeft;
    @BindView(R.id.rb_right)
    RadioButton rbRight;
    /**
     * These redeclare the base class's view fields; the binding fills both copies, and code in
     * this class sees these.
     */
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.divider_view)
    View DividerView;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rv_time)
    RecyclerView rvTime;
    @BindView(R.id.incomeView)
    PieChartView goodsPieView;
    @BindView(R.id.incomeBarView)
    HorizontalBarChartView goodsBarView;
    @BindView(R.id.customerView)
    HorizontalBarChartView customerView;
    @BindView(R.id.budgetView)
    LineChartView budgetView;
    @BindView(R.id.tv_budget_name)
    TextView tvBudgetName;
    /**
     * Either "in" or "out"; starts as "in", the value the left button maps to.
     */
    String type="in";
    @Override
    protected StatisticsBudgetPresenterImpl createPresenter() {
        return new StatisticsBudgetPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_statistics_budget;
    }

    @Override
    protected void initViews() {
        rgTitle.setVisibility(View.VISIBLE);
        rbLeft.setText(R.string.s_income);
        rbRight.setText(R.string.s_cost);
        setRadioListener();
        // These first requests use whatever period fields are set at this point and the current
        // type.
        mPresenter.getBudgetGoods(sp.getToken(),getQusquestMap());
        mPresenter.getBudgetCustomer(sp.getToken(),getQusquestMap());
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // The line chart covers the current calendar year, sent as its decimal string.
        tvBudgetName.setText(getString(R.string.budget_s,year));
        mPresenter.getBudgetTotal(sp.getToken(), String.valueOf(year));
    }

    @Override
    protected boolean isShowStartTime() {
        return true;
    }

    private void setRadioListener() {
        rgTitle.setOnCheckedChangeListener(((radioGroup, i) -> {
            // Any check other than the left button sets "out". The new type takes effect because
            // getQusquestMap reads it at request time.
            if(i == R.id.rb_left){
                type="in";
            } else {
                type="out";
            }
            timeChange();
        }));
    }

    @Override
    public void getBudgetGoodsSuccess(StatisticsBudgetGoods data) {
        // Positions line up across the three lists: item i becomes the i-th name and the bar at x
        // = i. Example: items A=10 and B=5 give names [A, B], pie slices 10 and 5, and bars (0,
        // 10) and (1, 5).
        List<StatisticsBudget>budgetList=data.getExpensesGoodsList();
        List<String> names= new ArrayList<>();
        ArrayList<PieEntry> entriesPie=new ArrayList<>();
        ArrayList<BarEntry> entriesBar=new ArrayList<>();
        for (int i=0;i< budgetList.size();i++){
            names.add(budgetList.get(i).getName());
            entriesPie.add(new PieEntry(budgetList.get(i).getValue()));
            entriesBar.add(new BarEntry(i,budgetList.get(i).getValue()));
        }
        // The pie caption picks the income or cost string from type as it stands when the reply
        // arrives, formatted with the total price.
        goodsPieView.setData(entriesPie,getString( type.equals("in")?R.string.all_income:R.string.all_cost,data.getTotalPrice()));
        goodsBarView.setData(names,entriesBar);
    }

    @Override
    public void getBudgetCustomerSuccess(List<StatisticsBudget> data) {
        List<String> names= new ArrayList<>();
        List<BarEntry> values=new ArrayList<>();
        for (int i=0;i< data.size();i++){
            names.add(data.get(i).getName());
            values.add(new BarEntry(i,data.get(i).getValue()));
        }
        Log.e("budget", DataTransUtil.parseBeanToJson(data));
        customerView.setData(names,values);
    }

    @Override
    public void getBudgetTotalSuccess(List<StatisticsBudgetTotal> totalList) {
        List<String> names=new ArrayList<>();
        Map<String,List>map=new HashMap<>();
        List<Entry> values_income = new ArrayList<>();
        List<Entry> values_cost=new ArrayList<>();
        // Each row gives one x position shared by both series, with its createTime as the axis
        // label; the two series are keyed by their localized names.
        for (int i=0;i< totalList.size();i++){
            names.add(totalList.get(i).getCreateTime());
            values_income.add(new Entry(i , totalList.get(i).getInTotalPrice()));
            values_cost.add(new Entry(i, totalList.get(i).getOutTotalPrice()));
        }
        map.put(getString(R.string.s_budget_income),values_income);
        map.put(getString(R.string.s_budget_cost),values_cost);
        Log.e("Budget",map.toString()+"\n"+names.toString());
        budgetView.setData(map,names);
    }

    /**
     * Builds a fresh map on each call from the current type and period fields; unset fields are
     * sent as empty strings.
     */
    public Map<String, String> getQusquestMap() {
        Map<String, String> map = new HashMap<>();
        map.put("type",type);
        map.put("startTime",startTime);
        map.put("endTime",endTime);
        map.put("time",time);
        return map;
    }

    @Override
    protected void timeChange() {
        // The header joins timeStr with the income or expense word for the current type.
        tvBrand.setText(getString(R.string.income_s,timeStr+(type.equals("in")?"收入":"支出")));
        mPresenter.getBudgetGoods(sp.getToken(),getQusquestMap());
        mPresenter.getBudgetCustomer(sp.getToken(),getQusquestMap());
    }
}
