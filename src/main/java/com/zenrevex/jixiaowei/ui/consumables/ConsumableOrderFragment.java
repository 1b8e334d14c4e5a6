/*
 * Shows a paged list of consumables orders for the status given to newInstance. onResume resets to
 * page 1 and requests the list. When the adapter reaches the end it calls onLoadMoreRequested for
 * the next page. getOrderListSuccess then either replaces or appends the data, with the page
 * counter as the state shared between these calls. Tapping an order opens the payment screen for
 * status "non" and the order detail screen for any other status.
 */
package com.zenrevex.jixiaowei.ui.consumables;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.ConsumableOrderAdapter;
import com.zenrevex.jixiaowei.base.BaseFragment;
import com.zenrevex.jixiaowei.bean.ConsumablesOrder;
import com.zenrevex.jixiaowei.bean.LogisticsInfo;
import com.zenrevex.jixiaowei.presenter.ConsumableOrderPresenter;
import com.zenrevex.jixiaowei.presenter.impl.ConsumableOrderPresenterImpl;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.List;

public class ConsumableOrderFragment extends BaseFragment<ConsumableOrderPresenterImpl> implements ConsumableOrderPresenter.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    ConsumableOrderAdapter mAdapter;
    String type;
    /**
     * Last requested page, starting at 1; raised before each load-more request and lowered again
     * when that page comes back empty.
     */
    int page = 1;

    public static ConsumableOrderFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString("status", status);
        ConsumableOrderFragment fragment = new ConsumableOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ConsumableOrderPresenterImpl createPresenter() {
        return new ConsumableOrderPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override
    protected void initViews() {
        // The status must be in the arguments, as newInstance puts it there; it selects both the
        // adapter variant and the filter of every list request.
        type = getArguments().getString("status");
        mAdapter = new ConsumableOrderAdapter(R.layout.item_consumable_order, type);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, false, mAdapter, this);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (type.equals("non")) PayOrderActivity.actionStart(mContext, mAdapter.getItem(position).getId());
            else ConsumableOrderDetailActivity.actionStart(mContext, mAdapter.getItem(position).getId());
        });
    }

    @Override
    public void getOrderListSuccess(List<ConsumablesOrder> list) {
        // Page 1 replaces the whole list and sets the empty view, so a reload from onResume drops
        // any pages appended earlier.
        if (page == 1) {
            mAdapter.setEmptyView(R.layout.base_empty, rvList);
            mAdapter.setNewData(list);
            mAdapter.loadMoreComplete();
        } else {
            if (!DataTransUtil.isCollectionEmpty(list)) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
            } else {
                // An empty later page ends load-more and steps page back: after pages 1 and 2, a
                // request for page 3 that returns nothing leaves page at 2.
                mAdapter.loadMoreEnd();
                page--;
            }
        }
    }

    @Override
    public void getOrderDetailSuccess(ConsumablesOrder orderDetail) {

    }

    @Override
    public void refreshView(LogisticsInfo.LogisticsResult mData) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset on every resume so that returning from the pay or detail screen reloads from the
        // first page.
        page = 1;
        mPresenter.getConsumableOrderList(sp.getToken(), type, page);
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        mPresenter.getConsumableOrderList(sp.getToken(), type, page);
    }
}
