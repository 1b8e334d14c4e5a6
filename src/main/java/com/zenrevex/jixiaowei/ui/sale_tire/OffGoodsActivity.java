/*
 * Lists the user's goods in off-shelf mode and lets each row be deleted, sent with status 1, or
 * edited. Data is fetched page by page through the goods presenter. onResume reloads from page 1,
 * which fills the list on first start and refreshes it after returning from the edit screen. A
 * delete or status change records the row in handlePosition, and optionSuccess removes that row
 * when the presenter reports success. The category, upload and picture callbacks belong to the
 * presenter's view contract and are left empty here.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.MyGoodsAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.sale_tire.GoodsCategory;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Goods;
import com.zenrevex.jixiaowei.presenter.ST_GoodsPresenter;
import com.zenrevex.jixiaowei.presenter.impl.ST_GoodsPresenterImpl;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;
import com.zenrevex.jixiaowei.widget.TitleBar;

import java.util.List;

public class OffGoodsActivity extends LoadingBaseActivity<ST_GoodsPresenterImpl> implements ST_GoodsPresenter.View {

    @BindView(R.id.wTitle)
    TitleBar wTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @Override
    protected ST_GoodsPresenterImpl createPresenter() {
        return new ST_GoodsPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_list;
    }

    MyGoodsAdapter mAdapter;

    @Override
    protected void initViews() {
        wTitle.setTitleText(R.string.off_goods_manage);
        mAdapter = new MyGoodsAdapter(R.layout.item_my_goods);
        // Puts the adapter into its off-shelf mode before it is attached to the list.
        mAdapter.setOffGoods(true);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, false,  mAdapter, this::onLoadMoreRequested);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Recorded for every child tap, so it holds the row of the latest button pressed,
            // including edit.
            handlePosition = position;
            if (view == mAdapter.getViewByPosition(rvList, position, R.id.ll_item)) {
                // clicking the item body has no action
            } else if (view == mAdapter.getViewByPosition(rvList, position, R.id.tv_del)) {
                // Sends a fresh ST_Goods that carries only the id in ids, rather than the listed
                // item.
                ST_Goods st_goods = new ST_Goods();
                st_goods.setIds(mAdapter.getItem(position).getId());
                mPresenter.delGoods(sp.getToken(), st_goods);
            } else if (view == mAdapter.getViewByPosition(rvList, position, R.id.tv_off)) {
                // Builds the status change request as a new ST_Goods holding the item's id and
                // status 1.
                ST_Goods st_goods = new ST_Goods();
                st_goods.setId(mAdapter.getItem(position).getId());
                st_goods.setStatus(1);
                mPresenter.onOffGoods(sp.getToken(), st_goods);
            } else if (view == mAdapter.getViewByPosition(rvList, position, R.id.tv_edit)) {
                GoodsUploadActivity.actionStart(mContext, mAdapter.getItem(position));
            }
        });
    }

    int page = 1;
    /**
     * Row whose delete or status change is pending; it stays -1 until a row button is tapped.
     */
    int handlePosition = -1;

    public void onLoadMoreRequested() {
        page++;
        getGoodsList();
    }

    @Override
    public void getCategoryListSuccess(List<GoodsCategory> categoryList) {

    }

    @Override
    public void addCategoryListSuccess() {

    }

    @Override
    public void addGoodsSuccess() {

    }

    private void getGoodsList() {
        mPresenter.getGoodsList(sp.getToken(), "", page, 0);
    }

    @Override
    public void optionSuccess() {
        mAdapter.remove(handlePosition);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initViews does not refresh, so this call covers the first load as well as each return to
        // the screen.
        refresh();
    }

    @Override
    public void getPicUrlSuccess(String picUrlList) {

    }

    private void refresh() {
        page = 1;
        getGoodsList();
    }



    @Override
    public void getGoodsListSuccess(List<ST_Goods> st_goodsList) {
        // Page 1 replaces the rows and sets the empty layout. Later pages are appended, and an
        // empty later page ends load-more and steps page back, so the same page is asked for next
        // time.
        if (page == 1) {
            mAdapter.setEmptyView(R.layout.base_empty, rvList);
            mAdapter.setNewData(st_goodsList);
        } else {
            if (!DataTransUtil.isCollectionEmpty(st_goodsList)) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(st_goodsList);
            } else {
                mAdapter.loadMoreEnd();
                page--;
            }
        }
    }
}
