/*
 * Lists fund check records page by page, using the same presenter as the funds check screen, and a
 * tap on a record opens its detail page. initViews loads page 1, and load-more raises the page and
 * asks again. getFundRecordsSuccess replaces the data on page 1 and appends on later pages. When a
 * later page is empty, it ends load-more and steps the page back. The other View callbacks do
 * nothing here.
 */
package com.zenrevex.jixiaowei.ui;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.CheckRecordAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.Funds;
import com.zenrevex.jixiaowei.bean.FundsRecord;
import com.zenrevex.jixiaowei.presenter.PerfectingFundsPresenter;
import com.zenrevex.jixiaowei.presenter.impl.PerfectingFundsPresenterImpl;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;
import com.zenrevex.jixiaowei.widget.TitleBar;

import java.util.List;

public class CheckRecordActivity extends LoadingBaseActivity<PerfectingFundsPresenterImpl> implements PerfectingFundsPresenter.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.wTitle)
    TitleBar wTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    CheckRecordAdapter mAdapter;

    /**
     * The page last requested. In the shown code it is never reset, because the first load runs
     * only from initViews.
     */
    int page = 1;

    @Override
    protected PerfectingFundsPresenterImpl createPresenter() {
        return new PerfectingFundsPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_list;
    }

    @Override
    protected void initViews() {
        wTitle.setTitleText(R.string.check_records);
        mAdapter = new CheckRecordAdapter(R.layout.item_check_record);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, true, mAdapter, this);
        // Passes the tapped row's record to the detail page.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckRecordDetailActivity.actionStart(mContext, mAdapter.getItem(position));
        });
        mPresenter.getFundRecords(sp.getToken(), page);
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        mPresenter.getFundRecords(sp.getToken(), page);
    }

    @Override
    public void refreshView(BaseBean mData) {

    }

    @Override
    public void getFundsInfoSuccess(Funds funds) {

    }

    @Override
    public void getFundRecordsSuccess(List<FundsRecord> list) {
        // Example: if page 3 returns empty, load-more ends and page goes back to 2, the last page
        // that had rows.
        if (page == 1) {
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

}
