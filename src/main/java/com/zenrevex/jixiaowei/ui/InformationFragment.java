/*
 * Shows a paged list of "information" notices, 20 per page. onResume resets to page 1 and reloads,
 * and each load-more request moves to the next page. refreshView replaces the data on page 1 and
 * appends it on later pages. An empty later page ends load-more and steps the page back. Tapping
 * an item opens its detail screen.
 */
package com.zenrevex.jixiaowei.ui;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.InformationAdapter;
import com.zenrevex.jixiaowei.base.BaseFragment;
import com.zenrevex.jixiaowei.bean.Notice;
import com.zenrevex.jixiaowei.presenter.NoticePresenter;
import com.zenrevex.jixiaowei.presenter.impl.NoticePresenterImpl;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.List;

public class InformationFragment extends BaseFragment<NoticePresenterImpl> implements NoticePresenter.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    InformationAdapter mAdapter;

    @Override
    protected NoticePresenterImpl createPresenter() {
        return new NoticePresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override
    protected void initViews() {
        mAdapter = new InformationAdapter(R.layout.item_notice);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, true, mAdapter, this);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            InformationDetailActivity.actionStart(mContext, mAdapter.getItem(position));
        });
    }

    /**
     * Current page number; it is set to 1 on every resume and raised by load-more requests.
     */
    int page;

    @Override
    public void onLoadMoreRequested() {
        page++;
        getList();
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getList();
    }

    private void getList() {
        mPresenter.getNoticeList(sp.getToken(), "information", page, 20);
    }

    @Override
    public void refreshView(List<Notice> list) {
        // Example: if page 3 comes back empty, load-more ends and page returns to 2, so a later
        // request asks for page 3 again.
        if (page == 1) {
            // Setting the empty view on the first page makes an empty first result show the
            // base_empty layout.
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
