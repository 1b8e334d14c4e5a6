/*
 * Shows one tab of a promotion's analysis: a page-by-page list of AnalyseDetail rows fetched for
 * the promotion id and type number given to newInstance. initViews reads both arguments, sets up
 * the list and loads page 1. When the base class calls lazyLoad, it reloads from page 1 again.
 * getAnalyseDetailSuccess replaces or appends rows, and the list-level callback of the shared
 * presenter contract is left empty.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.PromotionAnalyseDetailAdapter;
import com.zenrevex.jixiaowei.base.BaseFragment;
import com.zenrevex.jixiaowei.bean.sale_tire.AnalyseDetail;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Promotion;
import com.zenrevex.jixiaowei.presenter.PromotionAnalysePresenter;
import com.zenrevex.jixiaowei.presenter.impl.PromotionAnalysePresenterImpl;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.List;

public class PromotionAnalyseDetailFragment extends BaseFragment<PromotionAnalysePresenterImpl> implements PromotionAnalysePresenter.View {
    /**
     * Type number for this tab, sent with every getAnalyseDetail request.
     */
    int status;
    String acId;

    public static PromotionAnalyseDetailFragment newInstance(String acId, int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putString("acId", acId);
        PromotionAnalyseDetailFragment fragment = new PromotionAnalyseDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @Override
    protected PromotionAnalysePresenterImpl createPresenter() {
        return new PromotionAnalysePresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    PromotionAnalyseDetailAdapter mAdapter;

    @Override
    protected void initViews() {
        // Both values must be read before refresh, which sends them with the first request.
        status = getArguments().getInt("status");
        acId = getArguments().getString("acId");
        mAdapter = new PromotionAnalyseDetailAdapter(R.layout.item_promotion_analyse_detail);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, true, mAdapter, this::onLoadMoreRequested);
        refresh();
    }
    /**
     * Current page. Load-more moves it forward before fetching, and an empty later page moves it
     * back.
     */
    int page = 1;
    public void onLoadMoreRequested() {
        page++;
        getList();
    }
    private void getList() {
        mPresenter.getAnalyseDetail(sp.getToken(), acId, status, page);
    }

    private void refresh() {
        page = 1;
        getList();
    }
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        refresh();
    }

    @Override
    public void getAnalyseListSuccess(List<ST_Promotion> stPromotionList) {

    }

    @Override
    public void getAnalyseDetailSuccess(List<AnalyseDetail> analyseDetailList) {
        // Page 1 swaps in the new rows along with the empty layout. Later pages are appended, and
        // an empty one ends load-more and returns page to its previous number, for example from 5
        // back to 4.
        if (page == 1) {
            mAdapter.setEmptyView(R.layout.base_empty, rvList);
            mAdapter.setNewData(analyseDetailList);
        } else {
            if (!DataTransUtil.isCollectionEmpty(analyseDetailList)) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(analyseDetailList);
            } else {
                mAdapter.loadMoreEnd();
                page--;
            }
        }
    }
}
