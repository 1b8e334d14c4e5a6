/*
 * Hosts two budget list pages, income first and pay second, in a pager that changes page only
 * through the two header tabs. actionStart passes the starting page index as the "data" extra, and
 * initViews builds the pages, jumps to that index and marks the matching tab. The tabs' selected
 * flags are then the state that note reads to decide which budget type a new entry gets.
 */
package com.zenrevex.jixiaowei.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.FragmentPageAdapter;
import com.zenrevex.jixiaowei.base.BaseActivity;
import com.zenrevex.jixiaowei.bean.Budget;
import com.zenrevex.jixiaowei.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class BudgetActivity extends BaseActivity {

    @BindView(R.id.rb_income)
    TextView rbIncome;
    @BindView(R.id.rb_cost)
    TextView rbCost;

    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    /**
     * The data value is read back in initViews as a page index: 0 opens income, and any other
     * value opens pay.
     */
    public static void actionStart(Context context, int data) {
        context.startActivity(new Intent(context, BudgetActivity.class).putExtra("data", data));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_budget;
    }

    @Override
    protected void initViews() {
        List<Fragment> mFragmentList = new ArrayList<>();
        mFragmentList.add(BudgetFragment.newInstance(Budget.BudgetType.income));
        mFragmentList.add(BudgetFragment.newInstance(Budget.BudgetType.pay));
        viewPager.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), mFragmentList));
        int position = getIntent().getIntExtra("data", 0);
        viewPager.setCurrentItem(position);
        // Brings the tab highlight in line with the starting page; any value other than 0 selects
        // the pay tab.
        if (position == 0) {
            selectIncome();
        } else {
            selectCost();
        }
    }
    @OnClick({R.id.iv_back})
    public void back(){
        finish();
    }
    @OnClick(R.id.iv_right)
    public void search() {

    }

    @OnClick(R.id.rb_income)
    public void selectIncome() {
        // The guard makes a tap on the tab that is already selected do nothing; otherwise both
        // flags are set as a pair, so afterwards only this tab reads as selected.
        if (!rbIncome.isSelected()) {
            rbIncome.setSelected(true);
            rbCost.setSelected(false);
            viewPager.setCurrentItem(0);
        }
    }

    @OnClick(R.id.rb_cost)
    public void selectCost() {
        if (!rbCost.isSelected()) {
            rbIncome.setSelected(false);
            rbCost.setSelected(true);
            viewPager.setCurrentItem(1);
        }
    }

    @OnClick(R.id.ll_note)
    public void note() {
        // Only the income tab's flag is read, so pay is used whenever income is not selected.
        AddBudgetActivity.actionStart(mContext, rbIncome.isSelected() ? Budget.BudgetType.income : Budget.BudgetType.pay);
    }
}
