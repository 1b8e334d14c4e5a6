/*
 * Home screen of the app: it shows the shop's avatar, name and today's amount, two totals that
 * open the relative-unit screen, an icon grid, up to three notices, a brand bar chart and an
 * income/cost line chart. initViews builds the icon grid and asks once for the first three
 * "information" notices. Each onResume asks the presenter again for header info, brand figures,
 * amount figures and unit totals, all with the stored token. The presenter answers through the
 * View callbacks, and each callback fills its own part of the screen. Click handlers open other
 * activities, several of them with an integer mode.
 */
package com.zenrevex.jixiaowei.ui;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.IndexIconAdapter;
import com.zenrevex.jixiaowei.adapter.IndexNoticeAdapter;
import com.zenrevex.jixiaowei.base.BaseFragment;
import com.zenrevex.jixiaowei.bean.IndexAmountStatistics;
import com.zenrevex.jixiaowei.bean.IndexBrandStatistics;
import com.zenrevex.jixiaowei.bean.IndexInfo;
import com.zenrevex.jixiaowei.bean.Notice;
import com.zenrevex.jixiaowei.bean.SaleBuyType;
import com.zenrevex.jixiaowei.bean.UnitTotalBean;
import com.zenrevex.jixiaowei.presenter.IndexPresenter;
import com.zenrevex.jixiaowei.presenter.impl.IndexPresenterImpl;
import com.zenrevex.jixiaowei.ui.consumables.BuyConsumablesListActivity;
import com.zenrevex.jixiaowei.ui.fast_note.FastNoteActivity;
import com.zenrevex.jixiaowei.ui.sale_buy.SaleActivity;
import com.zenrevex.jixiaowei.ui.sale_tire.SaleTireMainActivity;
import com.zenrevex.jixiaowei.ui.tire_motorcade.MotorcadeListActivity;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.DataUtils;
import com.zenrevex.jixiaowei.utils.GlideUtils;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;
import com.zenrevex.jixiaowei.widget.BarChartView;
import com.zenrevex.jixiaowei.widget.LineChartView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndexFragment extends BaseFragment<IndexPresenterImpl> implements IndexPresenter.View {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvShopName;
    @BindView(R.id.tv_today_money)
    TextView tvTodayMoney;

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Opens the relative-unit screen in mode 2, which pairs with the total shown in tvRight;
     * left() passes 1 for the tvLeft total.
     */
    @OnClick(R.id.tv_right)
    public void right() {
        RelativeUnitActivity.actionStartFromIndex(mContext, 2);
    }

    @BindView(R.id.rv_top)
    RecyclerView rvTop;

    @BindView(R.id.notice_view)
    CardView noticeView;
    @BindView(R.id.rv_notice)
    RecyclerView rvNotice;
    @BindView(R.id.brandView)
    BarChartView brandView;
    @BindView(R.id.budgetView)
    LineChartView budgetView;


    @OnClick(R.id.iv_search)
    public void search() {

    }

    /**
     * Calls the three-argument overload with 1, while grid icon 0 opens the same sale type through
     * the two-argument overload.
     */
    @OnClick(R.id.ll_today_sale)
    public void todaySale() {
        SaleActivity.actionStart(mContext, SaleBuyType.sale, 1);
    }


    /**
     * Its item positions are mapped to screens by clickIcon, so the order of
     * DataUtils.getIndexList must match that switch.
     */
    IndexIconAdapter iconAdapter;

    @Override
    protected IndexPresenterImpl createPresenter() {
        return new IndexPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    protected void initViews() {
        initIconView();
        // Page 1 with a page size of 3, so the home card holds at most three notices. It runs only
        // when the views are built, not on every resume.
        mPresenter.getNoticeList(sp.getToken(), "information", 1, 3);
    }


    @Override
    public void getIndexInfoSuccess(IndexInfo indexInfo) {
        GlideUtils.loadAvatar(mContext, indexInfo.getPicture(), ivHead);
        tvShopName.setText(indexInfo.getName());
        tvTodayMoney.setText(indexInfo.getAmount());
    }

    /**
     * Item i becomes x = i in three bar series (stock count, in, out), and its name becomes the
     * axis label at the same index. The series are keyed by localized label strings in a HashMap,
     * which does not keep insertion order.
     */
    @Override
    public void getIndexBrandSuccess(List<IndexBrandStatistics> list) {
        List<String> names = new ArrayList<>();
        Map<String, List> map = new HashMap<>();
        List<BarEntry> values1 = new ArrayList<>();
        List<BarEntry> values2 = new ArrayList<>();
        List<BarEntry> values3 = new ArrayList<>();
        // Example: brands [A(stock 5, in 3, out 2), B(stock 1, in 0, out 4)] give names [A, B],
        // stock (0,5),(1,1), in (0,3),(1,0) and out (0,2),(1,4).
        for (int i = 0; i < list.size(); i++) {
            names.add(list.get(i).getName());
            values1.add(new BarEntry(i, list.get(i).getItems().getInventoryCount()));
            values2.add(new BarEntry(i, list.get(i).getItems().getIn()));
            values3.add(new BarEntry(i, list.get(i).getItems().getOut()));
        }
        map.put(getString(R.string.stock_count), values1);
        map.put(getString(R.string.from_count), values2);
        map.put(getString(R.string.s_sale_count), values3);
        brandView.setData(map, names);
    }

    /**
     * Built the same way as the bar data: index i is the x value, createTime is the label, and the
     * in and out total prices form the income and cost lines. Example: two days give income
     * (0,in0),(1,in1) over labels [day0, day1].
     */
    @Override
    public void getIndexAmountSuccess(List<IndexAmountStatistics> list) {
        List<String> names = new ArrayList<>();
        Map<String, List> map = new HashMap<>();
        List<Entry> values_income = new ArrayList<>();
        List<Entry> values_cost = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            names.add(list.get(i).getCreateTime());
            values_income.add(new Entry(i, list.get(i).getInTotalPrice()));
            values_cost.add(new Entry(i, list.get(i).getOutTotalPrice()));
        }
        map.put(getString(R.string.s_income), values_income);
        map.put(getString(R.string.s_cost), values_cost);
        budgetView.setData(map, names);
    }

    /**
     * These four requests run on every return to the fragment, not only on first display, so the
     * figures are fetched again each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getIndexInfo(sp.getToken());
        mPresenter.getIndexBrandTotal(sp.getToken());
        mPresenter.getIndexAmountTotal(sp.getToken());
        mPresenter.getRelativeUnitTotal(sp.getToken());
    }

    @Override
    public void refreshView(List<Notice> mData) {
        // A null or empty list leaves the notice card with whatever visibility the layout gives
        // it. Only a non-empty list makes it visible.
        if (!DataTransUtil.isCollectionEmpty(mData)) {
            noticeView.setVisibility(View.VISIBLE);
            // A new adapter and header are built on each call, so a repeated callback replaces the
            // list instead of appending to it.
            IndexNoticeAdapter noticeAdapter = new IndexNoticeAdapter(R.layout.layout_index_notice, mData);
            View headView = LayoutInflater.from(mContext).inflate(R.layout.head_index_notice, null);
            headView.setOnClickListener(v -> startActivity(new Intent(mContext, NoticeListActivity.class)));
            noticeAdapter.setHeaderView(headView);
            RecyclerViewHelper.initRecyclerViewV(mContext, rvNotice, true, noticeAdapter);
            noticeAdapter.setOnItemClickListener((adapter, view, position) -> {
                InformationDetailActivity.actionStart(mContext, noticeAdapter.getItem(position));
            });
        }
    }

    @Override
    public void getTotalSuccess(UnitTotalBean totalBean) {
        // The two totals fill format strings from resources, so the surrounding text comes from
        // unit_left and unit_right.
        tvLeft.setText(getString(R.string.unit_left, totalBean.getTotalIncome()));
        tvRight.setText(getString(R.string.unit_right, totalBean.getTotalOutCome()));
    }

    @OnClick(R.id.tv_left)
    public void left() {
        RelativeUnitActivity.actionStartFromIndex(mContext, 1);
    }


    private void initIconView() {
        iconAdapter = new IndexIconAdapter(R.layout.item_index, DataUtils.getIndexList(mContext));
        // A grid with 4 columns; 30 and -1 are passed through to the helper unchanged.
        RecyclerViewHelper.initRecyclerViewGA(mContext, rvTop, 30, -1, iconAdapter, 4);
        iconAdapter.setOnItemClickListener((adapter, view, position) -> {
            clickIcon(position);
        });
    }

    /**
     * Positions 0 to 10 each open one screen, and any other position does nothing. Positions 2 and
     * 3 open BudgetActivity in modes 0 and 1.
     */
    private void clickIcon(int position) {
        switch (position) {
            case 0:
                //销售
                SaleActivity.actionStart(mContext, SaleBuyType.sale);
                break;
            case 1:
                //入库
                SaleActivity.actionStart(mContext, SaleBuyType.buy);
                break;
            case 2:
                //应收帐款
                BudgetActivity.actionStart(mContext, 0);
                break;
            case 3:
                //应付帐款
                BudgetActivity.actionStart(mContext, 1);
                break;
            case 4:
                //补胎
                startActivity(new Intent(mContext, TireRepairActivity.class));
                break;
            case 5:
                //三包
                startActivity(new Intent(mContext, ThreeTireActivity.class));
                break;
            case 6:
                //车辆档案
                startActivity(new Intent(mContext, TireNumberActivity.class));
                break;
            case 7:
                //车队管理
                startActivity(new Intent(mContext, MotorcadeListActivity.class));
                break;
            case 8:
                //收支明细
                startActivity(new Intent(mContext, FastNoteActivity.class));
                break;
            case 9:
                //销售终端
                startActivity(new Intent(mContext, SaleTireMainActivity.class));
                break;
            case 10:
            //耗材
            startActivity(new Intent(mContext, BuyConsumablesListActivity.class));

        }
    }

    @OnClick(R.id.tv_name)
    public void account() {
        startActivity(new Intent(mContext, AccountActivity.class));
    }
}
