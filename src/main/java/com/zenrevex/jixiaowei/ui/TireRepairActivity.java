/*
 * Shows the tyre repair list page by page, together with a total. initViews asks the presenter for
 * the total and for page 1. The adapter's load-more callback asks for each next page, and the
 * presenter answers through the View callbacks. The page field is shared between the request and
 * the success handler, which uses it to tell a first load from an appended one.
 */
package com.zenrevex.jixiaowei.ui;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.TireRepairAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.Budget;
import com.zenrevex.jixiaowei.presenter.TireRepairPresenter;
import com.zenrevex.jixiaowei.presenter.impl.TireRepairPresenterImpl;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.List;

/**
 * Paged list of tyre repairs with their total.
 */
public class TireRepairActivity extends LoadingBaseActivity<TireRepairPresenterImpl> implements TireRepairPresenter.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    TireRepairAdapter mAdapter;

    /**
     * The last page requested. It drops back by one when a request returns nothing.
     */
    int page = 1;

    @Override
    protected TireRepairPresenterImpl createPresenter() {
        return new TireRepairPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tire_repair;
    }

    @Override
    protected void initViews() {
        mAdapter = new TireRepairAdapter(R.layout.item_tire_repair);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, true, mAdapter, this);
        // Both requests use the stored token. The total and the first page are fetched
        // independently.
        mPresenter.getTireRepairTotal(sp.getToken());
        mPresenter.getTireRepairList(sp.getToken(), page);
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        mPresenter.getTireRepairList(sp.getToken(), page);
    }

    @Override
    public void getTireRepairListSuccess(List<Budget> budgetList) {
        // Page 1 replaces the data and sets the empty view, which is shown when the result is
        // blank.
        if (page == 1) {
            mAdapter.setEmptyView(R.layout.base_empty, rvList);
            mAdapter.setNewData(budgetList);
        } else if (!DataTransUtil.isCollectionEmpty(budgetList)) {
            mAdapter.loadMoreComplete();
            mAdapter.addData(budgetList);
        } else {
            mAdapter.loadMoreEnd();
            page--;
        }
    }

    @Override
    public void addTireRepairSuccess() {
    }

    @Override
    public void getTireRepairTotalSuccess(String total) {
        // Shows the total string as received, with the ￥ sign in front.
        tvTotal.setText("￥" + total);
    }
}
