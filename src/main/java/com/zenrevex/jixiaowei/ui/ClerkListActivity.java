/*
 * Shows the clerk list and lets the user open a clerk for editing, call a clerk, or add a new one.
 * The list reloads in every onResume, so returning from ClerkAddActivity shows any change. The
 * presenter answers through getListSuccess; the other callbacks of the shared employee view
 * interface are left empty here.
 */
package com.zenrevex.jixiaowei.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.ClerkListAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.Employee;
import com.zenrevex.jixiaowei.bean.clerk_permission.Level0Item;
import com.zenrevex.jixiaowei.presenter.EmployeePresenter;
import com.zenrevex.jixiaowei.presenter.impl.EmplyeePresenterImpl;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;
import com.zenrevex.jixiaowei.widget.TitleBar;

import java.util.List;

public class ClerkListActivity extends LoadingBaseActivity<EmplyeePresenterImpl> implements EmployeePresenter.View {

    @BindView(R.id.wTitle)
    TitleBar wTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_note)
    TextView tvNote;

    ClerkListAdapter mAdapter;

    /**
     * Starts ClerkAddActivity without the "data" extra, which puts that screen in add mode.
     */
    @OnClick(R.id.ll_note)
    public void addClerk() {
        startActivity(new Intent(mContext, ClerkAddActivity.class));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_bottom_list;
    }

    @Override
    protected void initViews() {
        wTitle.setTitleText(R.string.clerk_list);
        tvNote.setText(R.string.add);

        mAdapter = new ClerkListAdapter(R.layout.item_goods);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, mAdapter);

        // The click is routed by comparing the clicked view with the row's ll_item child. That
        // child opens the clerk for editing, and any other child with a listener dials the clerk's
        // mobile number.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            View child = mAdapter.getViewByPosition(rvList, position, R.id.ll_item);
            if (view == child) {
                ClerkAddActivity.actionStart(mContext, mAdapter.getItem(position));
            } else {
                callPhone(mAdapter.getItem(position).getMobile());
            }
        });
    }

    @Override
    public void updateCountDown(int second) {

    }

    @Override
    public void startCountDown() {

    }

    @Override
    public void endCountDown() {

    }

    @Override
    public void updateSuccess() {

    }

    @Override
    public void getListSuccess(List<Employee> list) {
        mAdapter.setNewData(list);
        // Set after the data, so an empty list shows the base_empty layout.
        mAdapter.setEmptyView(R.layout.base_empty, rvList);
    }

    @Override
    public void getPermissionInfoSuccess(Level0Item list) {

    }

    @Override
    protected EmplyeePresenterImpl createPresenter() {
        return new EmplyeePresenterImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getEmployeeList(sp.getToken());
    }
}
