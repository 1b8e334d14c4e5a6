/*
 * Shows two account lists, created and joined, as pages of a non-swiping pager that a two-button
 * radio group switches between. initViews fills both pages with AccountFragment instances and ties
 * the group's checked button to the pager index. The manage button passes the same left-or-right
 * state on to AccountManageActivity as 0 or 1.
 */
package com.zenrevex.jixiaowei.ui;

import android.support.v4.app.Fragment;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.FragmentPageAdapter;
import com.zenrevex.jixiaowei.base.BaseActivity;
import com.zenrevex.jixiaowei.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class AccountActivity extends BaseActivity {
    @BindView(R.id.rg_title)
    RadioGroup rgTitle;
    @BindView(R.id.rb_left)
    RadioButton rbLeft;
    @BindView(R.id.rb_right)
    RadioButton rbRight;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    protected void initViews() {
        rbLeft.setText(R.string.created);
        rbRight.setText(R.string.joined);
        // Page order matters: index 0 is the created list (isCreate true) and index 1 the joined
        // list, matching the left and right buttons.
        List<Fragment> mFragmentList = new ArrayList<>();
        mFragmentList.add(AccountFragment.newInstance(true));
        mFragmentList.add(AccountFragment.newInstance(false));
        viewPager.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), mFragmentList));
        // Any checked id other than rb_left maps to page 1.
        rgTitle.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_left) {
                viewPager.setCurrentItem(0);
            } else {
                viewPager.setCurrentItem(1);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_right)
    public void manage() {
        // Sends 0 when the left button is checked and 1 otherwise, the same index as the page
        // being shown.
        AccountManageActivity.actionStart(mContext, rgTitle.getCheckedRadioButtonId() == R.id.rb_left?0:1);
    }
}
