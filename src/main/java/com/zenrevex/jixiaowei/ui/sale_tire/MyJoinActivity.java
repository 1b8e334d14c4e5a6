/*
 * Hosts two MyJoinFragment tabs, for status 1 and status 2, under a title bar, with tab labels
 * from st_join_array.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.FragmentPageAdapter;
import com.zenrevex.jixiaowei.base.BaseActivity;
import com.zenrevex.jixiaowei.widget.TitleBar;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的参加
 */
public class MyJoinActivity extends BaseActivity {

    @BindView(R.id.wTitle)
    TitleBar wTitle;
    @BindView(R.id.viewPager)
    ViewPager viewpager;
    @BindView(R.id.tabLayout)
    SmartTabLayout viewPagerTab;

    public static void actionStart(Context context, String id) {
        context.startActivity(new Intent(context, MyJoinActivity.class).putExtra("data", id));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_release;
    }

    @Override
    protected void initViews() {
        wTitle.setTitleText(R.string.st_mine_join);

        // Each title is paired with ids at the same index, so the array may hold at most two
        // entries. A third would run past ids.
        String[] titles = getResources().getStringArray(R.array.st_join_array);
        int[] ids = {1, 2};
        List<Fragment> mFragmentList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            mFragmentList.add(MyJoinFragment.newInstance(ids[i]));
        }
        // Tab i shows titles[i] above the fragment created for ids[i].
        viewpager.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), mFragmentList, Arrays.asList(titles)));
        viewPagerTab.setViewPager(viewpager);
    }
}
