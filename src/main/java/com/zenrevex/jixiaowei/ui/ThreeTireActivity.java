/*
 * Shows two ThreeTireFragment pages, created with 0 and 1, in a NoScrollViewPager driven by two
 * tab labels. It uses the activity_budget layout, with the labels set to doing and complete. The
 * starting page comes from the "data" extra, and selectIncome and selectCost keep the tabs'
 * selected state and the pager page in step.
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
import com.zenrevex.jixiaowei.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 三方阶梯
 */

public class ThreeTireActivity extends BaseActivity {
    @BindView(R.id.rb_income)
    TextView rbIncome;
    @BindView(R.id.rb_cost)
    TextView rbCost;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_budget;
    }

    @Override
    protected void initViews() {
        rbIncome.setText(R.string.doing);
        rbCost.setText(R.string.complete);
        List<Fragment> mFragmentList = new ArrayList<>();
        mFragmentList.add(ThreeTireFragment.newInstance(0));
        mFragmentList.add(ThreeTireFragment.newInstance(1));
        viewPager.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), mFragmentList));
        // The pager first moves to the raw extra value, and then any value other than 0 selects
        // the second tab.
        int position = getIntent().getIntExtra("data", 0);
        viewPager.setCurrentItem(position);
        if (position == 0) {
            selectIncome();
        } else {
            selectCost();
        }
    }

    public static void actionStart(Context context, int pos) {
        context.startActivity(new Intent(context, ThreeTireActivity.class).putExtra("data", pos));
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(2131296500)
    public void search() {

    }

    @OnClick(2131296540)
    public void note() {
        // Opens the add screen directly, without any extras.
        startActivity(new Intent(mContext, ThreeTireAddActivity.class));
    }

    @OnClick(R.id.rb_income)
    public void selectIncome() {
        // Tapping the tab that is already selected does nothing.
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
}
