/*
 * Shows two coupon tabs in a ViewPager. initViews builds a MineCouponFragment for index 0 and
 * another for index 1. It pairs them by position with the titles from st_coupon_use_array and
 * hands the pager to SmartTabLayout for the tab strip.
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

public class MineCouponActivity extends BaseActivity {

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
        String[] titles = getResources().getStringArray(R.array.st_coupon_use_array);
        List<Fragment> mFragmentList = new ArrayList<>();
        mFragmentList.add(MineCouponFragment.newInstance(0));
        mFragmentList.add(MineCouponFragment.newInstance(1));
        viewpager.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), mFragmentList, Arrays.asList(titles)));
        // setViewPager builds the tab strip from the pager's adapter, so the adapter is set first.
        viewPagerTab.setViewPager(viewpager);
    }
}
