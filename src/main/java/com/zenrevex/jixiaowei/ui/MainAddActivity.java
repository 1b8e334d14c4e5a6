/*
 * A menu of create actions that MainActivity's add button opens. Each click starts one add screen
 * and leaves the menu open, except cancel, which closes it. Income and cost both use
 * AddBudgetActivity, told apart by Budget.BudgetType. Sale and purchase both use AddSaleActivity,
 * told apart by SaleBuyType.
 */
package com.zenrevex.jixiaowei.ui;

import android.content.Intent;

import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.BaseActivity;
import com.zenrevex.jixiaowei.bean.Budget;
import com.zenrevex.jixiaowei.bean.SaleBuyType;
import com.zenrevex.jixiaowei.ui.sale_buy.AddSaleActivity;

public class MainAddActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_add;
    }

    @Override
    protected void initViews() {
        // Applies the bottom_in and bottom_out animations to the transition into this screen.
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    @OnClick(R.id.tv_tire_repair)
    public void tireRepair() {
        startActivity(new Intent(mContext, AddTireRepairActivity.class));
    }

    @OnClick(R.id.tv_income)
    public void income() {
        AddBudgetActivity.actionStart(mContext, Budget.BudgetType.income);
    }

    @OnClick(R.id.tv_cost)
    public void cost() {
        AddBudgetActivity.actionStart(mContext, Budget.BudgetType.pay);
    }

    @OnClick(R.id.tv_sale)
    public void sale() {
        AddSaleActivity.actionStart(mContext, SaleBuyType.sale);
    }

    @OnClick(R.id.tv_purchase)
    public void purchase() {
        AddSaleActivity.actionStart(mContext, SaleBuyType.buy);
    }

    @OnClick(R.id.tv_three_tire)
    public void threeTire() {
        startActivity(new Intent(mContext, ThreeTireAddActivity.class));
    }

    @OnClick(R.id.tv_tire_number)
    public void tireNumber() {
        startActivity(new Intent(mContext, TireNumberAddActivity.class));
    }

    /**
     * Closes the menu; the other actions start a screen on top and keep this one in the back
     * stack.
     */
    @OnClick(R.id.iv_cancel)
    public void cancel() {
        finish();
    }
}
