/*
 * Shows the signed-in user's coupons for one status as a paged list that grows as the user
 * scrolls. The status comes from the fragment arguments, and each request sends the stored token,
 * that status and the current page to MineCouponPresenter. The presenter answers through
 * refreshView, which reads the shared page counter to decide whether to replace the list or append
 * to it.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.MineCouponAdapter;
import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.base.BaseFragment;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Coupon;
import com.zenrevex.jixiaowei.presenter.impl.MineCouponPresenter;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.List;

/**
 * 我的优惠券列表
 */
public class MineCouponFragment extends BaseFragment<MineCouponPresenter> implements BaseDataView<List<ST_Coupon>> {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    MineCouponAdapter mAdapter;

    /**
     * One-based page number. It is reset to 1 on refresh, raised by each load-more request and
     * lowered again when a later page comes back empty.
     */
    int page = 1;
    int status;

    /**
     * Passes status through the arguments Bundle, so initViews can read it back after the fragment
     * is recreated.
     */
    public static MineCouponFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        MineCouponFragment fragment = new MineCouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MineCouponPresenter createPresenter() {
        return new MineCouponPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override
    protected void initViews() {
        status = getArguments().getInt("status");
        mAdapter = new MineCouponAdapter(R.layout.item_my_release);
        // Scrolling near the end calls onLoadMoreRequested, which asks for the next page.
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, mAdapter, this::onLoadMoreRequested);
        refresh();
    }

    public void onLoadMoreRequested() {
        page++;
        getList();
    }

    private void getList() {
        mPresenter.getList(sp.getToken(), status, page);
    }

    private void refresh() {
        page = 1;
        getList();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        refresh();
    }

    @Override
    public void refreshView(List<ST_Coupon> list) {
        if (page == 1) {
            mAdapter.setEmptyView(R.layout.base_empty, rvList);
            mAdapter.setNewData(list);
        } else {
            if (!DataTransUtil.isCollectionEmpty(list)) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
            } else {
                mAdapter.loadMoreEnd();
                page--;
            }
        }
    }
}
