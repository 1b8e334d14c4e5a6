/*
 * Hosts the statistics tabs: five fragments in a ViewPager, with their titles shown by a
 * SmartTabLayout strip.
 */
package com.zenrevex.jixiaowei.ui.statistics;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.FragmentPageAdapter;
import com.zenrevex.jixiaowei.base.BaseActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 统计Activity
 */
public class StatisticsActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewpager;
    @BindView(R.id.tabLayout)
    SmartTabLayout viewPagerTab;
    /**
     * Tab titles by position; the order must match the fragment list in initViews, since both
     * lists go to the adapter together.
     */
    int[] titles={R.string.sale,R.string.purchase,R.string.stock,R.string.budget,R.string.reports};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statistics;
    }

    @Override
    protected void initViews() {
        List<String> titleList=new ArrayList<>();
        for (int title:titles){
            titleList.add(getString(title));
        }
        List<Fragment> mFragmentList=new ArrayList<>();
        // The first two tabs reuse one fragment class, told apart only by the argument: "out"
        // under the first title and "in" under the second.
        mFragmentList.add(StatisticsSaleFragment.newInstance("out"));
        mFragmentList.add(StatisticsSaleFragment.newInstance("in"));
        mFragmentList.add(new StatisticsStockFragment());
        mFragmentList.add(new StatisticsBudgetFragment());
        mFragmentList.add(new StatisticsReportsFragment());
        viewpager.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), mFragmentList, titleList));
        // Attached after setAdapter because the tab strip builds its tabs from the pager's
        // adapter.
        viewPagerTab.setViewPager(viewpager);
    }
}
