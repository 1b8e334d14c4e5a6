/*
 * Shows the user's released promotions in three tabs, each a MyReleaseFragment for status 0, 1 or
 * 2, labelled from my_release_array.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.FragmentPageAdapter;
import com.zenrevex.jixiaowei.base.BaseActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 促销模块-我的发布
 */
public class MyReleaseActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager viewpager;
    @BindView(R.id.tabLayout)
    SmartTabLayout viewPagerTab;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_release;
    }

    @Override
    protected void initViews() {
        String[] titles = getResources().getStringArray(R.array.my_release_array);
        List<Fragment> mFragmentList = new ArrayList<>();
        // Statuses are added in tab order, so tab i shows status i, labelled titles[i].
        mFragmentList.add(MyReleaseFragment.newInstance(0));
        mFragmentList.add(MyReleaseFragment.newInstance(1));
        mFragmentList.add(MyReleaseFragment.newInstance(2));
        viewpager.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), mFragmentList, Arrays.asList(titles)));
        viewPagerTab.setViewPager(viewpager);
    }
}
