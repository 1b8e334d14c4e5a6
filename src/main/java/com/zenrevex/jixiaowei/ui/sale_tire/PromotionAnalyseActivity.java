/*
 * Shows a page-by-page list of promotions for analysis; tapping a row opens
 * PromotionAnalyseDetailActivity with that promotion's id. initViews sets up the list and loads
 * page 1. Load-more bumps page before asking the presenter, and getAnalyseListSuccess replaces or
 * appends rows. The detail callback is part of the shared presenter contract and does nothing
 * here.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.PromotionAnalyseAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.sale_tire.AnalyseDetail;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Promotion;
import com.zenrevex.jixiaowei.presenter.PromotionAnalysePresenter;
import com.zenrevex.jixiaowei.presenter.impl.PromotionAnalysePresenterImpl;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;
import com.zenrevex.jixiaowei.widget.TitleBar;

import java.util.List;

public class PromotionAnalyseActivity extends LoadingBaseActivity<PromotionAnalysePresenterImpl> implements PromotionAnalysePresenter.View {

    @BindView(R.id.wTitle)
    TitleBar wTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @Override
    protected PromotionAnalysePresenterImpl createPresenter() {
        return new PromotionAnalysePresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_list;
    }

    PromotionAnalyseAdapter analyseAdapter;

    @Override
    protected void initViews() {
        wTitle.setTitleText(R.string.promotion_analyse);
        analyseAdapter = new PromotionAnalyseAdapter(R.layout.item_promotion_analyse);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, analyseAdapter, this::onLoadMoreRequested);
        analyseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the id is passed, with no status, so the detail screen opens on its first tab.
            PromotionAnalyseDetailActivity.actionStart(mContext, analyseAdapter.getItem(position).getId());
        });
        refresh();
    }


    @Override
    public void getAnalyseListSuccess(List<ST_Promotion> stPromotionList) {
        // Page 1 replaces the rows and shows the empty layout. An empty later page ends load-more
        // and steps page back; for example, an empty page 3 leaves page at 2.
        if (page == 1) {
            analyseAdapter.setEmptyView(R.layout.base_empty, rvList);
            analyseAdapter.setNewData(stPromotionList);
        } else {
            if (!DataTransUtil.isCollectionEmpty(stPromotionList)) {
                analyseAdapter.loadMoreComplete();
                analyseAdapter.addData(stPromotionList);
            } else {
                analyseAdapter.loadMoreEnd();
                page--;
            }
        }
    }

    @Override
    public void getAnalyseDetailSuccess(List<AnalyseDetail> stPromotionList) {

    }

    private void refresh() {
        page = 1;
        getList();
    }

    /**
     * Declared below initViews but set to 1 when the activity is constructed, so both the first
     * refresh and later load-more requests start from it.
     */
    int page = 1;

    public void onLoadMoreRequested() {
        page++;
        getList();
    }

    private void getList() {
        mPresenter.getAnalyseList(sp.getToken(), page);
    }
}
