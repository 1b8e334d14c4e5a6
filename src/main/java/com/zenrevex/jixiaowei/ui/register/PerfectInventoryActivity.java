/*
 * Offers two exits, adding an inventory item or going to the main screen; each button starts its
 * screen and finishes this one.
 */
package com.zenrevex.jixiaowei.ui.register;

import android.content.Intent;

import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.BaseActivity;
import com.zenrevex.jixiaowei.ui.MainActivity;

public class PerfectInventoryActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfect_inventory;
    }

    @Override
    protected void initViews() {

    }

    @OnClick(R.id.tv_add_inventory)
    public void addInvertory() {
        // Started without a data extra, so PerfectInventoryAddActivity reads 0 and its back
        // handling opens the list screen.
        startActivity(new Intent(mContext, PerfectInventoryAddActivity.class));
        finish();
    }

    @OnClick(R.id.tv_next)
    public void next() {
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }
}
