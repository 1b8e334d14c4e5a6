/*
 * Shows the paged list of orders for one related unit, filtered by an optional start and end
 * month. The unit id arrives through the arguments set by newInstance. initViews builds the
 * adapter and requests page 1, and each load-more or date change calls getUnitDetail on the
 * presenter with the current page and dates. Results return in getUnitDetailSuccess, which
 * replaces the list on page 1 and appends otherwise; the other view callbacks do nothing here.
 */
package com.zenrevex.jixiaowei.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.SaleListAdapter;
import com.zenrevex.jixiaowei.base.BaseFragment;
import com.zenrevex.jixiaowei.bean.PurchaseList;
import com.zenrevex.jixiaowei.bean.RelativeUnit;
import com.zenrevex.jixiaowei.bean.SaleBuyType;
import com.zenrevex.jixiaowei.bean.UnitDetailBudget;
import com.zenrevex.jixiaowei.bean.UnitDetailOrder;
import com.zenrevex.jixiaowei.bean.UnitDetailTotal;
import com.zenrevex.jixiaowei.bean.UnitTotalBean;
import com.zenrevex.jixiaowei.presenter.RelativeUnitPresenter;
import com.zenrevex.jixiaowei.presenter.impl.RelativeUnitPresenterImpl;
import com.zenrevex.jixiaowei.ui.sale_buy.SaleDetailActivity;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.OptionsSelectUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.List;

public class RelativeUnitOrderFragment extends BaseFragment<RelativeUnitPresenterImpl> implements
        RelativeUnitPresenter.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    SaleListAdapter mAdapter;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_budget)
    TextView tvBudget;
    String unitId;
    /**
     * One-based page of the next request; raised before a load-more request and set back to 1 by
     * refresh.
     */
    int page = 1;
    /**
     * Empty strings mean no date bound; they are sent as they are until a date is picked.
     */
    String startTime = "", endTime = "";

    public static RelativeUnitOrderFragment newInstance(String unitId) {
        Bundle args = new Bundle();
        args.putString("unitId", unitId);
        RelativeUnitOrderFragment fragment = new RelativeUnitOrderFragment();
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

    @Override
    protected void initViews() {
        // Reads the id stored by newInstance; if the fragment is created without those arguments,
        // getArguments returns null here.
        unitId = getArguments().getString("unitId");
        mAdapter = new SaleListAdapter(R.layout.item_sale_list);
        mAdapter.setShowType(true);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, false, mAdapter, this);
        // A child click opens the order detail: type "1" is treated as a sale, any other non-empty
        // type as a purchase, and an empty or null type is ignored.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            String type = mAdapter.getItem(position).getType();
            if (TextUtils.isEmpty(type)) return;
            SaleBuyType saleBuyType = type.equals("1") ? SaleBuyType.sale : SaleBuyType.buy;
            SaleDetailActivity.actionStart(mContext, mAdapter.getItem(position), saleBuyType);
        });
        getList();
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getList();
    }

    private void getList() {
        mPresenter.getUnitDetail(sp.getToken(), unitId, page, startTime, endTime);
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
        List<PurchaseList> list = detailOrder.getData().getRecords();
        // Page 1 replaces the rows, installs the empty view and updates the sale and purchase
        // totals text; later pages only add rows.
        if (page == 1) {
            mAdapter.setEmptyView(R.layout.base_empty, rvList);
            mAdapter.setNewData(list);
            tvBudget.setText(getString(R.string.unit_order,
                    detailOrder.getAmountData().getSaleAmount(),
                    detailOrder.getAmountData().getBuyAmount()));
        } else {
            // An empty later page ends loading and steps page back, so the page number again
            // matches the last page that held rows; for example, an empty page 3 returns page to
            // 2.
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
    public void getUnitBudgetSuccess(UnitDetailBudget detailBudget) {

    }


    @OnClick(R.id.tv_start_time)
    public void selectStartDate() {
        OptionsSelectUtil.alertDateMonth(mContext, true, date -> {
            tvStartTime.setText(date);
            startTime = date;
            refresh();
        });
    }

    @OnClick(R.id.tv_end_time)
    public void selectEndDate() {
        OptionsSelectUtil.alertDateMonth(mContext, true, date -> {
            tvEndTime.setText(date);
            endTime = date;
            refresh();
        });
    }

    /**
     * Restarting at page 1 makes getUnitDetailSuccess replace the list rather than append to it.
     */
    void refresh() {
        page = 1;
        getList();
    }
}
