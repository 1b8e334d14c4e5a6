/*
 * Lists one unit's budget records page by page, optionally filtered by a start and end month.
 * newInstance stores the unit id in the arguments, and initViews reads it and loads page 1.
 * Picking either date updates its label, stores the string and calls refresh to reload from page
 * 1; onLoadMoreRequested advances page instead. The presenter answers through
 * getUnitBudgetSuccess, which replaces or appends records and fills the totals label on page 1
 * only; the other view callbacks are empty.
 */
package com.zenrevex.jixiaowei.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.RelativeUnitBudgetAdapter;
import com.zenrevex.jixiaowei.base.BaseFragment;
import com.zenrevex.jixiaowei.bean.Budget;
import com.zenrevex.jixiaowei.bean.RelativeUnit;
import com.zenrevex.jixiaowei.bean.UnitDetailBudget;
import com.zenrevex.jixiaowei.bean.UnitDetailOrder;
import com.zenrevex.jixiaowei.bean.UnitDetailTotal;
import com.zenrevex.jixiaowei.bean.UnitTotalBean;
import com.zenrevex.jixiaowei.presenter.RelativeUnitPresenter;
import com.zenrevex.jixiaowei.presenter.impl.RelativeUnitPresenterImpl;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.OptionsSelectUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.List;

public class RelativeUnitBudgetFragment extends BaseFragment<RelativeUnitPresenterImpl>
        implements RelativeUnitPresenter.View , BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_budget)
    TextView tvBudget;

    /**
     * The unit id travels in the arguments, so the system can restore it whenever it recreates the
     * fragment.
     */
    public static RelativeUnitBudgetFragment newInstance(String unitId){
        Bundle args = new Bundle();
        args.putString("unitId",unitId);
        RelativeUnitBudgetFragment fragment = new RelativeUnitBudgetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RelativeUnitPresenterImpl createPresenter() {
        return new RelativeUnitPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unit_detail;
    }


    String unitId;
    RelativeUnitBudgetAdapter mAdapter;
    @Override
    protected void initViews() {
        // Requires the fragment to have been built through newInstance; otherwise there are no
        // arguments to read.
        unitId = getArguments().getString("unitId");
        mAdapter = new RelativeUnitBudgetAdapter(R.layout.item_unit_budget);
        RecyclerViewHelper.initRecyclerViewV(mContext,rvList,false,mAdapter,this);
        getList();
    }
    /**
     * 1-based page of the next budget request; refresh resets it to 1.
     */
    int page = 1;
    @Override
    public void onLoadMoreRequested() {
        page++;
        getList();
    }
    private void getList(){
        // startTime and endTime are sent as empty strings until a date is picked.
        mPresenter.getUnitBudget(sp.getToken(),unitId,page,startTime,endTime);
    }


    @Override
    public void refreshView(UnitDetailTotal mData) {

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
    public void getUnitBudgetSuccess(UnitDetailBudget detail) {
        // Records come from detail.getData().getList(), and the income and outgoing totals come
        // from getAmountData.
        List<Budget> list = detail.getData().getList();
        // Page 1 replaces the rows and the totals text, and later pages append. An empty later
        // page ends load-more and steps page back, so an empty page 4 leaves page at 3.
        if(page==1){
            mAdapter.setEmptyView(R.layout.base_empty,rvList);
            mAdapter.setNewData(list);
            tvBudget.setText(getString(R.string.unit_budget,detail.getAmountData().getIncome(),detail.getAmountData().getOutcome()));
        }else{
            if(DataTransUtil.isCollectionEmpty(list)){
                mAdapter.loadMoreEnd();
                page--;
            }else{
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
            }
        }
    }
    /**
     * Month bounds for the query, each set from its own date picker.
     */
    String startTime = "";
    String endTime = "";
    @OnClick(R.id.tv_start_time)
    public void selectStartDate(){
        // The picked date string serves both as the label text and as the query value.
        OptionsSelectUtil.alertDateMonth(mContext, true, date -> {
            tvStartTime.setText(date);
            startTime = date ;
            refresh();
        });
    }

    @OnClick(R.id.tv_end_time)
    public void selectEndDate(){
        OptionsSelectUtil.alertDateMonth(mContext, true, date -> {
            tvEndTime.setText(date);
            endTime = date;
            refresh();
        });
    }


    /**
     * Starts again from page 1, so getUnitBudgetSuccess replaces the rows and the totals.
     */
    void refresh(){
        page = 1;
        getList();
    }


}
