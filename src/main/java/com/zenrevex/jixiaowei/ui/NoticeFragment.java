/*
 * Shows a paged list of notices, fetched 20 at a time through NoticePresenterImpl.getNoticeList.
 * onResume resets page to 1 and reloads. Reaching the end of the list increments page and fetches
 * the next one. refreshView replaces the data for page 1 and appends later pages. Tapping an
 * unread notice reports it and marks it read locally before opening its detail.
 */
package com.zenrevex.jixiaowei.ui;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.NoticeAdapter;
import com.zenrevex.jixiaowei.base.BaseFragment;
import com.zenrevex.jixiaowei.bean.Notice;
import com.zenrevex.jixiaowei.presenter.NoticePresenter;
import com.zenrevex.jixiaowei.presenter.impl.NoticePresenterImpl;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.List;

public class NoticeFragment extends BaseFragment<NoticePresenterImpl> implements NoticePresenter.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    NoticeAdapter mAdapter;
    /**
     * This is the page last requested. It restarts at 1 on each resume, onLoadMoreRequested
     * advances it before fetching, and refreshView steps it back when a later page comes back
     * empty.
     */
    int page;

    @Override
    protected NoticePresenterImpl createPresenter() {
        return new NoticePresenterImpl<>(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override
    protected void initViews() {
        mAdapter = new NoticeAdapter(R.layout.item_notice);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, true, mAdapter, this);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //标记已读
            if (mAdapter.getItem(position).getReadType() == 0) {
                mPresenter.setNoticeUnread(sp.getToken(),mAdapter.getItem(position).getId());
                mAdapter.getItem(position).setReadType(1);
            }
            MessageDetailActivity.actionStart(mContext, mAdapter.getItem(position));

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
        page = 1;
        getList();
    }

    private void getList() {
        mPresenter.getNoticeList(sp.getToken(), "notice", page, 20);
    }

    @Override
    public void refreshView(List<Notice> list) {
        // Page 1 replaces the data and sets the empty view for an empty result. On later pages a
        // non-empty result is appended. An empty one ends load-more and undoes the increment, so
        // an empty page 3 sets page back to 2.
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
