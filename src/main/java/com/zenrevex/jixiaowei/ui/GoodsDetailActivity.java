/*
 * Shows one goods item's sales detail: a summary of name, income, sales count and inventory, and a
 * paged, sectioned list of sales records. The goods id arrives as the "data" extra and is read in
 * initViews. Every onResume resets to page 1 and asks the presenter for both the summary and the
 * first page, and scrolling to the end raises page and requests the next one. Results come back
 * through getDetailTotalSuccess and getDetailSuccess, and the other view callbacks do nothing on
 * this screen.
 */
package com.zenrevex.jixiaowei.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.GoodsDetailAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.GoodsBean;
import com.zenrevex.jixiaowei.bean.GoodsDetailTotal;
import com.zenrevex.jixiaowei.bean.SaleSectionItem;
import com.zenrevex.jixiaowei.presenter.GoodsPresenter;
import com.zenrevex.jixiaowei.presenter.impl.GoodsPresenterImpl;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.List;

public class GoodsDetailActivity extends LoadingBaseActivity<GoodsPresenterImpl> implements GoodsPresenter.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_share_bill)
    TextView tvShareBill;

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * Callers pass the id under the "data" key that initViews reads back.
     */
    public static void actionStart(Context context, String goodsId) {
        context.startActivity(new Intent(context, GoodsDetailActivity.class).putExtra("data", goodsId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    GoodsDetailAdapter mAdapter;

    @Override
    protected void initViews() {
        setStatusBarNotFitWindows();
        tvShareBill.setVisibility(View.GONE);
        goodsId = getIntent().getStringExtra("data");
        // Starts with no data; list rows use item_goods_detail and section headers use
        // item_sale_head.
        mAdapter = new GoodsDetailAdapter(R.layout.item_goods_detail, R.layout.item_sale_head, null);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, false, mAdapter, this);
    }

    @Override
    public void addSuccess() {

    }

    @Override
    public void getGoodsListSuccess(List<GoodsBean> list) {

    }

    @Override
    public void deleteGoods() {

    }

    @Override
    public void getDetailTotalSuccess(GoodsDetailTotal bean) {
        tvTitleName.setText(bean.getName());
        tvLeft.setText(getString(R.string.goods_income, bean.getTotalIncome(), bean.getTotalSaleCount()));
        tvRight.setText(getString(R.string.goods_inventory, bean.getCount()));
    }

    String goodsId;

    /**
     * One-based page of the detail list; onResume resets it to 1 before the first request.
     */
    int page;

    @Override
    public void onLoadMoreRequested() {
        page++;
        getList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        mPresenter.getGoodsDetailTotal(sp.getToken(), goodsId);
        getList();
    }

    private void getList() {
        mPresenter.getGoodsDetail(sp.getToken(), goodsId, page);
    }

    @Override
    public void getDetailSuccess(List<SaleSectionItem> list) {
        // Page 1 replaces the whole list, so a refresh on resume drops rows loaded earlier, and an
        // empty first page shows base_empty.
        if (page == 1) {
            mAdapter.setEmptyView(R.layout.base_empty, rvList);
            mAdapter.setNewData(list);
        } else {
            if (!DataTransUtil.isCollectionEmpty(list)) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
            } else {
                mAdapter.loadMoreEnd();
                // An empty later page ends loading and steps page back. For example, page 3
                // returning nothing leaves page at 2, so page again counts only pages that held
                // data.
                page--;
            }
        }
    }

    @Override
    public void getPicUrlSuccess(String url, int code) {

    }

    @Override
    protected GoodsPresenterImpl createPresenter() {
        return new GoodsPresenterImpl(this);
    }
}
