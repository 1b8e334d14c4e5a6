/*
 * Shows a tabbed analysis for one promotion. Each title in analyse_detail_array gets a
 * PromotionAnalyseDetailFragment for the promotion id, each with its own type number, and a
 * ViewPager with a tab strip switches between them. The optional status extra selects the starting
 * tab.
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

public class PromotionAnalyseDetailActivity extends BaseActivity {
    @BindView(R.id.wTitle)
    TitleBar wTitle;
    @BindView(R.id.tabLayout)
    SmartTabLayout viewPagerTab;
    @BindView(R.id.viewPager)
    ViewPager viewpager;
    public static void actionStart(Context context, String data) {
        context.startActivity(new Intent(context, PromotionAnalyseDetailActivity.class)
                .putExtra("data", data));
    }public static void actionStart(Context context, String data, int status) {
        context.startActivity(new Intent(context, PromotionAnalyseDetailActivity.class)
                .putExtra("data", data).putExtra("status", status));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_release;
    }

    @Override
    protected void initViews() {
        wTitle.setTitleText(R.string.analyse_detail);
        String acId = getIntent().getStringExtra("data");
        int status = getIntent().getIntExtra("status", 0);
        String[] titles = getResources().getStringArray(R.array.analyse_detail_array);
        // Holds the type number for each tab position; the title array must have no more than four
        // entries, or the loop runs past the end of this array.
        int[] ids = new int[]{0,1,2,3};
        List<Fragment> mFragmentList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            mFragmentList.add(PromotionAnalyseDetailFragment.newInstance(acId, ids[i]));
        }
        FragmentPageAdapter mAdapter = new FragmentPageAdapter(getSupportFragmentManager(), mFragmentList, Arrays.asList(titles));
        viewpager.setAdapter(mAdapter);
        // The pager gets its adapter first so the tab strip can build its tabs from the pages; the
        // current item is set after both.
        viewPagerTab.setViewPager(viewpager);
        viewpager.setCurrentItem(status);
    }
}
