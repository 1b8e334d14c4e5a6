/*
 * Pages over the fragment list given at construction. getItem and getCount read that list
 * directly, and getPageTitle reads the parallel title list when one was supplied.
 */
package com.zenrevex.jixiaowei.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments, with optional tab titles.
 */
public class FragmentPageAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragmentList;
    /**
     * Null when the two-argument constructor was used. When set, it needs an entry for every
     * fragment position, or get throws IndexOutOfBoundsException.
     */
    private List<String> mTitleList;

    public FragmentPageAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        mFragmentList = fragmentList;
    }

    public FragmentPageAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        this(fm, fragmentList);
        mTitleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without a title list, every page title is null.
        return mTitleList == null ? null : mTitleList.get(position);
    }
}
