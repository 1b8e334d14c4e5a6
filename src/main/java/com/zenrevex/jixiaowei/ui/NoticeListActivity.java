/*
 * Hosts two pages in a NoScrollViewPager: page 0 holds InformationFragment and page 1 holds
 * NoticeFragment. initViews opens the page given by the "data" extra, then calls advice or notice
 * so that the selected state of the two tab headers matches it. Tapping a header calls the same
 * methods, which update both headers and the pager together.
 */
package com.zenrevex.jixiaowei.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.FragmentPageAdapter;
import com.zenrevex.jixiaowei.base.BaseActivity;
import com.zenrevex.jixiaowei.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class NoticeListActivity extends BaseActivity {

    @BindView(R.id.iv_notice_unread)
    ImageView ivNoticeUnread;
    @BindView(R.id.iv_advice_unread)
    ImageView ivAdviceUnread;
    @BindView(R.id.tv_advice)
    TextView tvAdvice;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.ll_advice)
    FrameLayout llAdvice;
    @BindView(R.id.ll_notice)
    FrameLayout llNotice;

    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * position picks the starting page. 0 selects the information page, and any other value leads
     * initViews to call notice, which moves the pager to page 1.
     */
    public static void actionStart(Context context, int position) {
        context.startActivity(new Intent(context, NoticeListActivity.class).putExtra("data", position));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_list;
    }

    @Override
    protected void initViews() {
        List<Fragment> mFragmentList = new ArrayList<>();
        mFragmentList.add(new InformationFragment());
        mFragmentList.add(new NoticeFragment());
        viewPager.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), mFragmentList));

        int position = this.getIntent().getIntExtra("data", 0);
        viewPager.setCurrentItem(position);
        // Header state changes only through advice or notice, which also move the pager, so the
        // current page and the highlighted tab stay in step.
        if (position == 0) {
            advice();
        } else {
            notice();
        }


    }

    @OnClick(R.id.ll_advice)
    public void advice() {
        // Returns early when this tab is already selected, so repeated taps change nothing.
        if (tvAdvice.isSelected())
            return;

        llAdvice.setSelected(true);
        llNotice.setSelected(false);
        tvAdvice.setSelected(true);
        tvNotice.setSelected(false);
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.ll_notice)
    public void notice() {
        // Mirrors advice for page 1; the early return also skips a redundant pager change.
        if (tvNotice.isSelected())
            return;

        llAdvice.setSelected(false);
        llNotice.setSelected(true);
        tvAdvice.setSelected(false);
        tvNotice.setSelected(true);
        viewPager.setCurrentItem(1);
    }


}
