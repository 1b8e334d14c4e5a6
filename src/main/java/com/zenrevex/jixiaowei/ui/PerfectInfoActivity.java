/*
 * Offers three entry points for completing an account: tapping shop info, funds or stock starts
 * ShopInfoActivity, PerfectingFundsActivity or PerfectInventoryAddActivity. The page holds no
 * state, and each tap leaves this page open underneath.
 */
package com.zenrevex.jixiaowei.ui;

import android.content.Intent;

import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.BaseActivity;
import com.zenrevex.jixiaowei.ui.register.PerfectInventoryAddActivity;
import com.zenrevex.jixiaowei.ui.register.PerfectingFundsActivity;

/**
 * 完善信息页面
 */

public class PerfectInfoActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfect_info;
    }

    @Override
    protected void initViews() {

    }

    @OnClick(R.id.tv_shop_info)
    public void updateInfo() {
        startActivity(new Intent(mContext, ShopInfoActivity.class));
    }

    @OnClick(R.id.tv_funds)
    public void updateFunds() {
        startActivity(new Intent(mContext, PerfectingFundsActivity.class));
    }

    @OnClick(R.id.tv_stock)
    public void updateStock() {
        startActivity(new Intent(mContext, PerfectInventoryAddActivity.class));
    }

}
