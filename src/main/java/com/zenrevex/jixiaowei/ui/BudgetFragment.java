/*
 * Shows one budget type's paged list, plus a header with the current fund balance and that type's
 * total. Each onResume asks the presenter for the fund, the total and page 1 of the list, and
 * load-more raises the page and requests the next one. The presenter answers through the View
 * callbacks. getBudgetListSuccess uses the shared page counter to tell a fresh load from an
 * appended one, and it rolls the counter back when a later page is empty.
 */
package com.zenrevex.jixiaowei.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.BudgetAdapter;
import com.zenrevex.jixiaowei.base.BaseFragment;
import com.zenrevex.jixiaowei.bean.Budget;
import com.zenrevex.jixiaowei.bean.CommonType;
import com.zenrevex.jixiaowei.bean.StatisticsFunds;
import com.zenrevex.jixiaowei.presenter.BudgetPresenter;
import com.zenrevex.jixiaowei.presenter.impl.BudgetPresenterImpl;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.SpannableBuilder;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.List;

public class BudgetFragment extends BaseFragment<BudgetPresenterImpl> implements BudgetPresenter.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    Budget.BudgetType budgetType;

    BudgetAdapter mAdapter;

    /**
     * The type travels in the argument bundle, and initViews reads it back under the same key.
     */
    public static BudgetFragment newInstance(Budget.BudgetType budgetType) {
        Bundle args = new Bundle();
        args.putSerializable("budgetType", budgetType);
        BudgetFragment fragment = new BudgetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BudgetPresenterImpl createPresenter() {
        return new BudgetPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_budget;
    }

    @Override
    protected void initViews() {
        // Read before the adapter is built, because the adapter and every presenter request
        // receive this type.
        budgetType = (Budget.BudgetType) getArguments().getSerializable("budgetType");
        mAdapter = new BudgetAdapter(R.layout.item_budget_list, budgetType);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, true, mAdapter, this);

        // Tapping a row opens the entry editor for this type, with that row's budget item.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AddBudgetActivity.actionStart(mContext, budgetType, mAdapter.getItem(position));
        });
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getList();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getFund(sp.getToken());
        mPresenter.getBudgetTotal(sp.getToken(), budgetType);
        // Resetting to 1 makes the next list reply replace the adapter data instead of appending,
        // so each resume reloads from the first page.
        page = 1;
        getList();
    }

    /**
     * The page last requested; 1 means the next reply replaces the data, and higher values append.
     */
    int page = 1;

    private void getList() {
        mPresenter.getBudgetList(sp.getToken(), budgetType, page);
    }

    @Override
    public void addBudgetSuccess() {

    }

    @Override
    public void deleteSuccess() {

    }

    @Override
    public void getBudgetListSuccess(List<Budget> list) {
        // Example: page 1 sets the data, then load-more moves page to 2 and a non-empty reply is
        // appended. If page 3 comes back empty, load-more ends and page drops back to 2, the last
        // page that had rows.
        if (page == 1) {
            // The empty view is set only on a first-page load, so an empty first page shows it.
            mAdapter.setEmptyView(R.layout.base_empty, rvList);
            mAdapter.setNewData(list);
        } else if (!DataTransUtil.isCollectionEmpty(list)) {
            mAdapter.loadMoreComplete();
            mAdapter.addData(list);
        } else {
            mAdapter.loadMoreEnd();
            page--;
        }
    }

    @Override
    public void getBudgetTotalSuccess(String total) {
        // The label depends on the budget type, and an empty total is shown as "0"; label and
        // value use two text sizes.
        tvTotal.setText(SpannableBuilder.create(mContext)
                .append(budgetType == Budget.BudgetType.income ? "总收入￥" : "总支出￥", R.dimen.sp12, R.color.gray_333)
                .append(TextUtils.isEmpty(total) ? "0" : total, R.dimen.sp18, R.color.gray_333)
                .build());
    }

    @Override
    public void getBudgetType(List<CommonType> typeList) {

    }

    @Override
    public void refreshView(StatisticsFunds mData) {
        // The fund's end amount is shown as the current balance in the header.
        tvBalance.setText(SpannableBuilder.create(mContext)
                .append("当前资金￥", R.dimen.sp12, R.color.gray_333)
                .append(mData.getEndAmount(), R.dimen.sp18, R.color.gray_333)
                .build());
    }
}
