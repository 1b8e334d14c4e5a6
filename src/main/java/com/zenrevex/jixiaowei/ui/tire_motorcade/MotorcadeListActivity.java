/*
 * Lists fleets with paging and search, and adds a fleet from a picked related unit. initViews
 * builds the adapter, sends row and child-view taps to the spare-tire library, detail, car list or
 * dialer, and then calls the inherited refresh. getList sends the current page and the trimmed
 * search text to the presenter, and its reply lands in getMotorcadeListSuccess. Adding opens the
 * unit picker with request code 110, and its result becomes a Motorcade holding only the customer
 * id, which is sent to the presenter; updateSuccess then reloads the list.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.content.Intent;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.MotorcadeListAdapter;
import com.zenrevex.jixiaowei.bean.Motorcade;
import com.zenrevex.jixiaowei.bean.RelativeUnit;
import com.zenrevex.jixiaowei.presenter.MotorcadePresenter;
import com.zenrevex.jixiaowei.presenter.impl.MotorcadePresenterImpl;
import com.zenrevex.jixiaowei.ui.RelativeUnitActivity;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.List;

/**
 * 车队列
 */

public class MotorcadeListActivity extends BaseCarListActivity<MotorcadePresenterImpl> implements MotorcadePresenter.View {

    MotorcadeListAdapter mAdapter;

    @Override
    protected void add() {
        // 110 must match the case handled in onActivityResult.
        RelativeUnitActivity.actionStart(mContext, 110);
    }

    @Override
    protected void getList() {
        // The search text is trimmed, so a blank box sends an empty string.
        mPresenter.getMotorcadeList(sp.getToken(), page, etSearch.getText().toString().trim());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_motorcade_list;
    }

    @Override
    protected void initViews() {
        tvNote.setText(R.string.add_motorcade);
        mAdapter = new MotorcadeListAdapter(R.layout.item_motorcade_list);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, mAdapter, this::onLoadMoreRequested);
        // Child taps are told apart by comparing the tapped view with the view of each id at that
        // row; a view that matches none of them does nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view == mAdapter.getViewByPosition(rvList, position, R.id.tv_spare_tire_library)) {
                SpareTireLibraryActivity.actionStart(mContext, mAdapter.getItem(position));
            } else if (view == mAdapter.getViewByPosition(rvList, position, R.id.tv_detail)) {
                MotorcadeDetailActivity.actionStart(mContext, mAdapter.getItem(position));
            } else if (view == mAdapter.getViewByPosition(rvList, position, R.id.tv_car)) {
                CarListActivity.actionStart(mContext, mAdapter.getItem(position));
            } else if (view == mAdapter.getViewByPosition(rvList, position, R.id.iv_call)) {
                CommonUtil.startCallPhone(mContext, mAdapter.getItem(position).getMobile());
            }
        });
        // A tap on the row body opens the same detail screen as tv_detail.
        mAdapter.setOnItemClickListener((adapter, view, position) -> MotorcadeDetailActivity.actionStart(mContext, mAdapter.getItem(position)));
        refresh();
    }

    @Override
    protected MotorcadePresenterImpl createPresenter() {
        return new MotorcadePresenterImpl(this);
    }


    public void onLoadMoreRequested() {
        page++;
        getList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request 110 is handled, and data must then carry a RelativeUnit
        // under "data".
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 110:
                    RelativeUnit unit = (RelativeUnit) data.getSerializableExtra("data");
                    Motorcade motorcade = new Motorcade();
                    motorcade.setCustomerId(unit.getId());
                    mPresenter.addMotorcade(sp.getToken(), motorcade);
                    break;
            }
        }
    }

    @Override
    public void updateSuccess() {
        refresh();
    }

    @Override
    public void getMotorcadeListSuccess(List<Motorcade> result) {
        // Page 1 replaces the list and sets the empty-state layout for an empty result. Later
        // pages are appended, and an empty later page marks the end and moves page back by one.
        if (page == 1) {
            mAdapter.setEmptyView(R.layout.base_empty, rvList);
            mAdapter.setNewData(result);
        } else {
            if (!DataTransUtil.isCollectionEmpty(result)) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(result);
            } else {
                mAdapter.loadMoreEnd();
                page--;
            }
        }
    }

}
