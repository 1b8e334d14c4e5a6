/*
 * Lists tire positions page by page so the user can pick one, which goes back to the caller as a
 * RESULT_OK extra, or delete or edit a row. onResume resets to page 1 and loads, so the list
 * reloads after returning from the add or edit screen. getPositionListSuccess replaces the data on
 * page 1 and appends on later pages. A delete remembers its row in handlePosition and removes it
 * from the adapter only when updateSuccess arrives.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.SelectPositionAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.TirePosition;
import com.zenrevex.jixiaowei.presenter.TirePositionPresenter;
import com.zenrevex.jixiaowei.presenter.impl.TirePositionPresenterImpl;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;
import com.zenrevex.jixiaowei.widget.TitleBar;

import java.util.List;

/**
 * 轮胎位置
 */
public class SelectPositionActivity extends LoadingBaseActivity<TirePositionPresenterImpl> implements TirePositionPresenter.View {
    @BindView(R.id.wTitle)
    TitleBar wTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    SelectPositionAdapter mAdapter;
    /**
     * The page last requested: 1 means the reply replaces the list, and the value steps back when
     * a later page comes back empty.
     */
    int page = 1;
    /**
     * Row whose delete request is pending; it is -1 until a delete is started.
     */
    int handlePosition = -1;

    /**
     * Starts this screen for a result with request code 257; mContext must be an Activity, or the
     * cast fails.
     */
    public static void actionStart(Context mContext) {
        ((Activity) mContext).startActivityForResult(new Intent(mContext, SelectPositionActivity.class), 257);
    }

    @Override
    protected TirePositionPresenterImpl createPresenter() {
        return new TirePositionPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_list;
    }

    @Override
    protected void initViews() {
        wTitle.setTitleText(R.string.select_position);
        wTitle.setRightText(R.string.add);

        mAdapter = new SelectPositionAdapter(R.layout.item_tire_position_list);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, mAdapter, this::onLoadMoreRequested);
        // Tapping a row returns that TirePosition under "data" and closes the screen.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent it = new Intent();
            it.putExtra("data", mAdapter.getItem(position));
            setResult(RESULT_OK, it);
            finish();
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Child clicks are told apart by comparing the clicked view with the row's fl_del and
            // fl_edit views.
            if (view == mAdapter.getViewByPosition(rvList, position, R.id.fl_del)) {
                handlePosition = position;
                TirePosition tirePosition = new TirePosition();
                tirePosition.setIds(mAdapter.getItem(position).getId());
                ((TirePositionPresenterImpl) mPresenter).deleteTirePosition(sp.getToken(), tirePosition);
            } else if (view == mAdapter.getViewByPosition(rvList, position, R.id.fl_edit)) {
                AddTirePositionActivity.actionStart(mContext, mAdapter.getItem(position));
            }
        });
    }

    public void onLoadMoreRequested() {
        page++;
        getList();
    }

    private void getList() {
        mPresenter.getTirePosition(sp.getToken(), page);
    }

    @Override
    public void updateSuccess() {
        // Removes the row stored when its delete was tapped.
        mAdapter.remove(handlePosition);
    }

    @Override
    public void getPositionListSuccess(List<TirePosition> list) {
        // Page 1 sets the empty view and replaces the data. A later page with rows is appended. An
        // empty later page ends loading and steps page back, for example from 3 to 2, so the next
        // load asks for page 3 again.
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

    @OnClick(R.id.tv_right)
    public void add() {
        startActivity(new Intent(mContext, AddTirePositionActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset before loading so the reply replaces the rows instead of appending to them.
        page = 1;
        getList();
    }
}
