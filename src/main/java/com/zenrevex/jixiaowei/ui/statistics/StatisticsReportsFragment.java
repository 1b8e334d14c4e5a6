/*
 * Shows one of three financial reports (funds flow, profit and debts) in a single list with a
 * total line, and a radio group switches between them. A time change asks the presenter for all
 * three reports at once. Each success callback turns its bean into label/value rows plus a
 * formatted total, caches both in fields, and redraws only if its own radio button is checked.
 * Switching buttons shows the cached rows, or requests that report again while its cache is empty.
 * A response for one report therefore never replaces another report on screen.
 */
package com.zenrevex.jixiaowei.ui.statistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.ReportsAdapter;
import com.zenrevex.jixiaowei.bean.CommonType;
import com.zenrevex.jixiaowei.bean.StatisticsDebts;
import com.zenrevex.jixiaowei.bean.StatisticsFunds;
import com.zenrevex.jixiaowei.bean.StatisticsProfit;
import com.zenrevex.jixiaowei.presenter.StatisticsReportsPresenter;
import com.zenrevex.jixiaowei.presenter.impl.StatisticsReportsPresenterImpl;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 报表
 */

public class StatisticsReportsFragment extends BaseStatisticsFragment<StatisticsReportsPresenterImpl>
        implements StatisticsReportsPresenter.View {

    @BindView(R.id.rg_reports)
    RadioGroup rgReports;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_all)
    TextView tvAll;

    /**
     * One adapter is shared by all three reports; setNewData swaps which cached row list it shows.
     */
    ReportsAdapter mAdapter;

    /**
     * Per-report row caches. Each is null until its first successful response and is rebuilt as a
     * new list on every response rather than edited in place.
     */
    List<CommonType> profitList, fundsList, debtsList;
    /**
     * Totals already formatted from string resources. Each is kept beside its matching row list so
     * both change together.
     */
    String profitTotal, fundTotal, debtsTotal;

    @Override
    protected StatisticsReportsPresenterImpl createPresenter() {
        return new StatisticsReportsPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reports;
    }

    @Override
    protected void initViews() {
        // rvTime is a view from the base fragment; this screen hides it.
        rvTime.setVisibility(View.GONE);
        mAdapter = new ReportsAdapter(R.layout.item_reports);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, mAdapter);
        setRadioListener();
    }

    @Override
    protected boolean isShowStartTime() {
        return false;
    }

    @Override
    protected void timeChange() {
        // All three reports are refetched for the new time with the same token, so every cache is
        // refreshed even for tabs not on screen. The old rows stay visible until the matching
        // response arrives.
        mPresenter.getProfit(sp.getToken(), time);
        mPresenter.getFund(sp.getToken(), time);
        mPresenter.getDebts(sp.getToken(), time);
    }

    private void setRadioListener() {
        // i is the id of the newly checked button; ids outside the three cases are ignored.
        rgReports.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb_flow:
                    setFund();
                    break;
                case R.id.rb_profit:
                    setProfit();
                    break;
                case R.id.rb_debts:
                    setDebts();
                    break;
            }
        });
    }

    @Override
    public void getFundSuccess(StatisticsFunds data) {
        // A null response leaves the previous rows and total untouched.
        if (data != null) {
            fundsList = new ArrayList<>();
            fundsList.add(new CommonType(getString(R.string.fund1), data.getBeginAmount()));
            fundsList.add(new CommonType(getString(R.string.fund2), data.getIncomeAmount()));
            fundsList.add(new CommonType(getString(R.string.fund3), data.getOutAmount()));
            // Rows appear in insertion order, so the fund5 row comes before the fund4 row.
            fundsList.add(new CommonType(getString(R.string.fund5), data.getCheckFundAmount()));
            fundsList.add(new CommonType(getString(R.string.fund4), data.getEndAmount()));
            fundTotal = getString(R.string.r_money, data.getTotalAmount());
            // Redraw only when the funds tab is active; otherwise the rows wait in the cache until
            // setFund runs.
            if (rgReports.getCheckedRadioButtonId() == R.id.rb_flow) {
                setFund();
            }
        }
    }

    private void setFund() {
        // An empty cache triggers a fetch. getFundSuccess then calls setFund again, which now
        // finds rows to show, as long as the funds tab is still checked.
        if (DataTransUtil.isCollectionEmpty(fundsList)) {
            mPresenter.getFund(sp.getToken(), time);
        } else {
            mAdapter.setNewData(fundsList);
            tvAll.setText(fundTotal);
        }
    }

    @Override
    public void getProfit(StatisticsProfit data) {
        if (data != null) {
            profitList = new ArrayList<>();
            profitList.add(new CommonType(getString(R.string.profit1), data.getSaleAmount()));
            profitList.add(new CommonType(getString(R.string.profit2), data.getOtherIncomeAmount()));
            profitList.add(new CommonType(getString(R.string.profit3), data.getCostAmount()));
            profitList.add(new CommonType(getString(R.string.profit4), data.getOtherOutAmount()));
            // The profit total line formats two values, gross profit and retained profit, into one
            // string.
            profitTotal = getString(R.string.r_profit, data.getGrossProfit(), data.getRetainedProfits());
            if (rgReports.getCheckedRadioButtonId() == R.id.rb_profit) {
                setProfit();
            }
        }
    }

    @Override
    public void getDebtsSuccess(StatisticsDebts data) {
        if (data != null) {
            debtsList = new ArrayList<>();
            debtsList.add(new CommonType(getString(R.string.debts_inventory), data.getRepoTotal()));
            debtsList.add(new CommonType(getString(R.string.debts_income), data.getIncomeTotal()));
            debtsList.add(new CommonType(getString(R.string.debts_deposit), data.getDepositTotal()));
            debtsList.add(new CommonType(getString(R.string.debts_cost), data.getPayTotal()));
            // The debts total shows only the net asset figure, not a sum of the four rows above.
            debtsTotal = getString(R.string.net_assets, data.getAssetTotal());
            if (rgReports.getCheckedRadioButtonId() == R.id.rb_debts) {
                setDebts();
            }
        }
    }

    private void setProfit() {
        // Same cache-or-fetch rule as setFund, with getProfit as the callback that refills
        // profitList.
        if (DataTransUtil.isCollectionEmpty(profitList)) {
            mPresenter.getProfit(sp.getToken(), time);
        } else {
            mAdapter.setNewData(profitList);
            tvAll.setText(profitTotal);
        }
    }


    private void setDebts() {
        // Same cache-or-fetch rule as setFund, with getDebtsSuccess refilling debtsList.
        if (DataTransUtil.isCollectionEmpty(debtsList)) {
            mPresenter.getDebts(sp.getToken(), time);
        } else {
            mAdapter.setNewData(debtsList);
            tvAll.setText(debtsTotal);
        }
    }
}
