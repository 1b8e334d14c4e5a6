/*
 * Shows one unit's header figures and two pages, orders and budget records, switched by a radio
 * group. initViews reads the unit id from the "data" extra and requests the unit totals. It then
 * builds a pager with RelativeUnitOrderFragment at index 0 and RelativeUnitBudgetFragment at index
 * 1, each given the same id. When the presenter returns, refreshView fills the name, order count
 * and balance lines. The share action builds a link from the unit id and token and passes it to
 * WXPayUtil.wxShareWeb.
 */
package com.zenrevex.jixiaowei.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.FragmentPageAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.RelativeUnit;
import com.zenrevex.jixiaowei.bean.UnitDetailBudget;
import com.zenrevex.jixiaowei.bean.UnitDetailOrder;
import com.zenrevex.jixiaowei.bean.UnitDetailTotal;
import com.zenrevex.jixiaowei.bean.UnitTotalBean;
import com.zenrevex.jixiaowei.contants.ApiConst;
import com.zenrevex.jixiaowei.presenter.RelativeUnitPresenter;
import com.zenrevex.jixiaowei.presenter.impl.RelativeUnitPresenterImpl;
import com.zenrevex.jixiaowei.utils.WXPayUtil;
import com.zenrevex.jixiaowei.utils.dialog.ShareDialog;
import com.zenrevex.jixiaowei.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class RelativeUnitDetailActivity extends LoadingBaseActivity<RelativeUnitPresenterImpl>
        implements RelativeUnitPresenter.View , RadioGroup.OnCheckedChangeListener{

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.rg_records)
    RadioGroup rgRecords;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    @OnClick(R.id.iv_back)
    public void back(){finish();}


    /**
     * Passes the unit id as the "data" extra, which initViews reads back.
     */
    public static void actionStart(Context context,String unitId){
        context.startActivity(new Intent(context, RelativeUnitDetailActivity.class)
                .putExtra("data",unitId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_relative_unit_detail;
    }

    String unitId;
    @Override
    protected void initViews() {
        setStatusBarNotFitWindows();
        unitId = getIntent().getStringExtra("data");
        rgRecords.setOnCheckedChangeListener(this);
        // Only the header totals are requested here; each fragment loads its own list with the
        // same unit id.
        mPresenter.getUnitDetailTotal(sp.getToken(),unitId);
        List<Fragment> mFragmentList = new ArrayList<>();
        mFragmentList.add(RelativeUnitOrderFragment.newInstance(unitId));
        mFragmentList.add(RelativeUnitBudgetFragment.newInstance(unitId));
        viewPager.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(),mFragmentList));
    }

    @Override
    public void refreshView(UnitDetailTotal unitTotal) {
        tvTitleName.setText(unitTotal.getName());
        tvRight.setText(getString(R.string.deal_total,unitTotal.getOrderCount()));
        // For every id except this fixed one, the two balance lines are shown. For it, the bottom
        // line shows a red tip instead and tvLeft is left as it is.
        if(!unitId.equals("thisislingsankehu")){
            // The sign picks the wording and the number is shown as an absolute value. For
            // example, 30 gives owe_him_total with 30, while -30 gives owe_me_total with 30, and
            // so does 0 with 0.
            if(unitTotal.getAmount()>0){
                tvLeft.setText(getString(R.string.owe_him_total,unitTotal.getAmount()));
            }else{
                tvLeft.setText(getString(R.string.owe_me_total,Math.abs(unitTotal.getAmount())));
            }
            // The opening balance follows the same rule: positive uses init_owe_him, while zero or
            // negative uses init_owe_me with the absolute value.
            if(unitTotal.getInitAmount()>0){
                tvBottom.setText(getString(R.string.init_owe_him,unitTotal.getInitAmount()));
            }else{
                tvBottom.setText(getString(R.string.init_owe_me,Math.abs(unitTotal.getInitAmount())));
            }
        }else{
            tvBottom.setText(getString(R.string.lingsan_tip));
            tvBottom.setTextColor(getResources().getColor(R.color.red0));
        }

    }

    @Override
    protected RelativeUnitPresenterImpl createPresenter() {
        return new RelativeUnitPresenterImpl(this);
    }

    @Override
    public void getTotalSuccess(UnitTotalBean totalBean) {

    }

    @Override
    public void getListSuccess(List<RelativeUnit> unitList) {

    }

    @Override
    public void addSuccess() {

    }

    @Override
    public void delSuccess() {

    }

    @Override
    public void getUnitDetailSuccess(UnitDetailOrder detailOrder) {

    }

    @Override
    public void getUnitBudgetSuccess(UnitDetailBudget detailBudget) {
    }

    /**
     * The share dialog reports the chosen target scene, which is passed unchanged to showShare.
     */
    @OnClick(2131297013)
    public void showShareSelect(){
        new ShareDialog(mContext, new ShareDialog.OnSelectListener() {
            @Override
            public void select(int mTargetScene) {
                showShare(mTargetScene);
            }
        }).show();
    }

    void showShare(int mTargetScene) {
        // The link appends the unit id directly to ApiConst.SHARE_BILL_URL and then adds the
        // session token as the token query parameter.
        WXPayUtil.wxShareWeb(getString(R.string.bill_share_title), getString(R.string.bill_share_desc),
                ApiConst.SHARE_BILL_URL+unitId+"&token="+sp.getToken(),mTargetScene
        );
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than rb_order shows index 1, the budget fragment.
        if(checkedId==R.id.rb_order){
            viewPager.setCurrentItem(0);
        }else{
            viewPager.setCurrentItem(1);
        }
    }
}
