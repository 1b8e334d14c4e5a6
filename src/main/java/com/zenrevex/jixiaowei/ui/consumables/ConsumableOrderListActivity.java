/*
 * Hosts two ConsumableOrderFragment tabs, unpaid ("non") and paid, in a view pager on the shared
 * budget layout, with two text views relabelled as the tab buttons. The int extra "data" picks the
 * opening tab. selectIncome and selectCost keep the buttons' selected state in step with the pager
 * page. Both the back icon and system back lead to clearToMain.
 */
package com.zenrevex.jixiaowei.ui.consumables;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.FragmentPageAdapter;
import com.zenrevex.jixiaowei.base.BaseActivity;
import com.zenrevex.jixiaowei.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class ConsumableOrderListActivity extends BaseActivity {


    @BindView(R.id.rb_income)
    TextView rbIncome;
    @BindView(R.id.rb_cost)
    TextView rbCost;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.ll_note)
    LinearLayout llNote;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_budget;
    }

    @OnClick(R.id.iv_right)
    public void search() {
    }

    @Override
    protected void initViews() {
        // The note row of the shared layout has no use on the order list.
        llNote.setVisibility(View.GONE);
        rbIncome.setText(R.string.order_unpay);
        rbCost.setText(R.string.order_paid);

        List<Fragment> mFragmentList = new ArrayList<>();
        mFragmentList.add(ConsumableOrderFragment.newInstance("non"));
        mFragmentList.add(ConsumableOrderFragment.newInstance("paid"));
        viewPager.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), mFragmentList));
        // A value of 0, or a missing extra, opens the unpaid tab; any other value ends on the paid
        // tab through selectCost.
        int position = getIntent().getIntExtra("data", 0);
        viewPager.setCurrentItem(position);
        if (position==0) {
            selectIncome();}
        else {
            selectCost();
        }
    }

    @OnClick(R.id.rb_income)
    public void selectIncome() {
        // The check skips work when this tab is already active, so the call from initViews only
        // takes effect while the button is still unselected.
        if (!rbIncome.isSelected()) {
            rbIncome.setSelected(true);
            rbCost.setSelected(false);
            viewPager.setCurrentItem(0);
        }
    }

    @OnClick(R.id.rb_cost)
    public void selectCost() {
        if (!rbCost.isSelected()) {
            rbIncome.setSelected(false);
            rbCost.setSelected(true);
            viewPager.setCurrentItem(1);
        }
    }

    @OnClick(R.id.iv_back)
    public void back() {
        onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    public void onBackPressed() {
        // Does not call super, so system back never just finishes this activity and always goes
        // through clearToMain.
        clearToMain();
    }

}
