/*
 * Hosts the tire-sales section as three pages (home, verification and mine) in a NoScrollViewPager
 * that the bottom radio group switches. When a permission request succeeds, it posts a
 * VerificationScanEvent on EventBus so that subscribers can react to it.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.FragmentPageAdapter;
import com.zenrevex.jixiaowei.base.BaseActivity;
import com.zenrevex.jixiaowei.bean.event.VerificationScanEvent;
import com.zenrevex.jixiaowei.utils.statusBar.StatusBarUtil;
import com.zenrevex.jixiaowei.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 卖胎模块首界面
 */

public class SaleTireMainActivity extends BaseActivity {
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.viewPager)
    NoScrollViewPager mVpContent;
    VerificationFragment verificationFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_tire_main;
    }

    @Override
    protected void initViews() {
        setStatusBarNotFitWindows();
        // Page order must match the indices used in the listener below: 0 home, 1 verification, 2
        // mine.
        List<Fragment> mFragmentList = new ArrayList<>();
        mFragmentList.add(new SaleTireIndexFragment());
        verificationFragment = new VerificationFragment();
        mFragmentList.add(verificationFragment);
        mFragmentList.add(new SaleTireMineFragment());
        mVpContent.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), mFragmentList));
        mVpContent.setCurrentItem(0);
        radioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                // The verification branch leaves the status bar theme as it was on the previous
                // page.
                case R.id.rb_verification:
                    mVpContent.setCurrentItem(1);
                    break;
                case R.id.rb_index:
                    mVpContent.setCurrentItem(0);
                    // Home passes true to setStatusBarDarkTheme and mine passes false, so the
                    // theme follows the selected tab.
                    StatusBarUtil.setStatusBarDarkTheme(this, true);
                    break;
                case R.id.rb_mine:
                    mVpContent.setCurrentItem(2);
                    StatusBarUtil.setStatusBarDarkTheme(this, false);
                    break;
            }
        });
    }

    @Override
    public void permissionSuccess(int requestCode) {
        super.permissionSuccess(requestCode);
        // The event is posted after every successful permission request, whatever the requestCode,
        // and any EventBus subscriber receives it.
        EventBus.getDefault().post(new VerificationScanEvent());
    }
}
