/*
 * Shows a fleet's spare tires for one status, paged and filtered by a search string that arrives
 * as an EventBus String event. newInstance stores the fleet id and status in the arguments;
 * initViews reads them back, sets up the adapter, registers with EventBus and loads page 1. Each
 * request passes the token, fleet id, search text, status and page to the presenter, and
 * getSpareTireListSuccess fills or extends the list.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.OutLibraryAdapter;
import com.zenrevex.jixiaowei.base.BaseFragment;
import com.zenrevex.jixiaowei.bean.ShopInfo;
import com.zenrevex.jixiaowei.bean.SpareTire;
import com.zenrevex.jixiaowei.presenter.SpareTirePresenter;
import com.zenrevex.jixiaowei.presenter.impl.SpareTirePresenterImpl;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OutLibraryFragment extends BaseFragment<SpareTirePresenterImpl> implements SpareTirePresenter.View {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    OutLibraryAdapter mAdapter;
    int page = 1;
    /**
     * searchStr starts empty so the first load is unfiltered; motorcadeId and status are filled
     * from the arguments in initViews.
     */
    String searchStr = "", motorcadeId;
    int status;

    public static OutLibraryFragment newInstance(String motorcadeId, int status) {
        Bundle args = new Bundle();
        args.putString("motorcadeId", motorcadeId);
        args.putInt("status", status);
        OutLibraryFragment fragment = new OutLibraryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SpareTirePresenterImpl createPresenter() {
        return new SpareTirePresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_spare_tire_library;
    }

    @Override
    protected void initViews() {
        motorcadeId = getArguments().getString("motorcadeId");
        status = getArguments().getInt("status");
        mAdapter = new OutLibraryAdapter(R.layout.item_spare_library);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, mAdapter, this::onLoadMoreRequested);
        mAdapter.setOnItemClickListener(this::onItemClick);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        refresh();
    }

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen with only the tapped tire's id.
        SpareTireDetailActivity.actionStart(mContext, mAdapter.getItem(position).getId());
    }

    public void onLoadMoreRequested() {
        page++;
        getList();
    }

    public void refresh() {
        // Resetting to 1 makes the reply replace the list instead of appending to it.
        page = 1;
        getList();
    }

    /**
     * Any String posted on the default EventBus lands here, replaces the filter and reloads from
     * page 1.
     */
    @Subscribe
    public void searchChange(String s) {
        searchStr = s;
        refresh();
    }

    private void getList() {
        mPresenter.getSpareTireList(sp.getToken(), motorcadeId, searchStr, status, page);
    }

    @Override
    public void updateSuccess() {

    }

    @Override
    public void getSpareTireListSuccess(List<SpareTire> list) {
        // Page 1 replaces the data and sets the empty-state layout; an empty later page ends
        // loading and steps page back by one.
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

    @Override
    public void getSpareTireDetailSuccess(SpareTire info) {

    }

    @Override
    public void getShopDetail(ShopInfo info) {

    }

    @Override
    public void getPicUrlSuccess(String url, int code) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the bus would keep this fragment registered after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
