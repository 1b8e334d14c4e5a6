/*
 * Lists the user's promotion goods, page by page, filtered by a category chosen in a spinner. Each
 * row can be deleted, taken off sale or edited. When the activity is opened through selectGoods,
 * tapping a row returns that goods to the caller. Category and list data are reloaded in onResume.
 * Presenter callbacks then fill the spinner, fill the list, or remove the row that was last acted
 * on.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.MyGoodsAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.sale_tire.GoodsCategory;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Goods;
import com.zenrevex.jixiaowei.presenter.ST_GoodsPresenter;
import com.zenrevex.jixiaowei.presenter.impl.ST_GoodsPresenterImpl;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;
import com.zenrevex.jixiaowei.widget.STGoodsCategorySpinner;

import java.util.List;

/**
 * 促销商品模块-我的商品列表
 */
public class MyGoodsActivity extends LoadingBaseActivity<ST_GoodsPresenterImpl>
        implements ST_GoodsPresenter.View {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.typeSpinner)
    STGoodsCategorySpinner goodsTypeSpinner;

    /**
     * One-based page, with the same rollback on an empty later page as the list callback below.
     */
    int page = 1;
    /**
     * Null until a category is picked in the spinner, and sent as-is with every list request.
     */
    String categoryId;
    /**
     * Row of the last child click, kept so optionSuccess knows which row to drop.
     */
    int handlePosition = -1;
    boolean isFromSelect;//是否从选择商品页面进入
    MyGoodsAdapter mAdapter;

    /* 选择商品列表 */
    public static void selectGoods(Context context, int requestCode) {
        ((Activity) context).startActivityForResult(new Intent(context, MyGoodsActivity.class)
                .putExtra("isFromSelect", true), requestCode);
    }

    @Override
    protected ST_GoodsPresenterImpl createPresenter() {
        return new ST_GoodsPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_goods;
    }

    @Override
    protected void initViews() {
        // Defaults to false, so opening the activity with a plain Intent gives the management
        // list, where row taps do nothing.
        isFromSelect = getIntent().getBooleanExtra("isFromSelect", false);

        mAdapter = new MyGoodsAdapter(R.layout.item_my_goods);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, false, mAdapter, this::onLoadMoreRequested);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Recorded for every child click, so a later click replaces the row that optionSuccess
            // will remove.
            handlePosition = position;
            if (view == mAdapter.getViewByPosition(rvList, position, R.id.ll_item)) {
                //选择商品
                if (isFromSelect) {
                    Intent it = new Intent();
                    it.putExtra("data", mAdapter.getItem(position));
                    // Hands the tapped goods back under the extra "data" and closes, ending the
                    // startActivityForResult call made in selectGoods.
                    setResult(Activity.RESULT_OK, it);
                    finish();
                }
            } else if (view == mAdapter.getViewByPosition(rvList, position, R.id.tv_del)) {//删除
                ST_Goods goods = new ST_Goods();
                // Delete sends the goods id through the ids field of a fresh ST_Goods.
                goods.setIds(mAdapter.getItem(position).getId());
                mPresenter.delGoods(sp.getToken(), goods);
            } else if (view == mAdapter.getViewByPosition(rvList, position, R.id.tv_off)) {//下架
                ST_Goods goods = new ST_Goods();
                goods.setId(mAdapter.getItem(position).getId());
                // Off-sale sends the id together with status 0 through onOffGoods.
                goods.setStatus(0);
                mPresenter.onOffGoods(sp.getToken(), goods);
            } else if (view == mAdapter.getViewByPosition(rvList, position, R.id.tv_edit)) {//编辑
                GoodsUploadActivity.actionStart(mContext, mAdapter.getItem(position));
            }
        });
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        //新增商品
        startActivity(new Intent(mContext, GoodsUploadActivity.class));
    }

    @OnClick(R.id.tv_off_manage)
    public void offGoodsManage() {
        startActivity(new Intent(mContext, OffGoodsActivity.class));
    }

    public void onLoadMoreRequested() {
        page++;
        getGoodsList();
    }

    private void getGoodsList() {
        mPresenter.getGoodsList(sp.getToken(), categoryId, page, 1);
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, so changes made in GoodsUploadActivity or
        // OffGoodsActivity show up: categories are fetched again and the list restarts at page 1.
        super.onResume();
        mPresenter.getCategoryList(sp.getToken());//类目列表
        refresh();
    }

    private void refresh() {
        page = 1;
        getGoodsList();
    }

    @Override
    public void getGoodsListSuccess(List<ST_Goods> list) {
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

    @Override
    public void addGoodsSuccess() {
    }

    @Override
    public void getPicUrlSuccess(String picUrl) {
    }

    /**
     * Used for both delete and off-sale. It removes the row at handlePosition, which must still
     * point at the row that was acted on.
     */
    @Override
    public void optionSuccess() {
        mAdapter.remove(handlePosition);
    }

    @Override
    public void getCategoryListSuccess(List<GoodsCategory> list) {
        // Puts an entry at index 0 whose id becomes categoryId when chosen. The list returned by
        // the presenter must therefore allow insertion.
        list.add(0, new GoodsCategory("全部类目", ""));
        goodsTypeSpinner.setList(list);
        //类目
        goodsTypeSpinner.setOnItemSelectedListener(new STGoodsCategorySpinner.CategorySpinnerSelectListener() {
            @Override
            public void selectCategory(GoodsCategory goodsCategory) {
                categoryId = goodsCategory.getId();
                refresh();
            }

            @Override
            public void addCategory(String categoryName) {
                GoodsCategory goodsCategory = new GoodsCategory(categoryName);
                goodsCategory.setName(categoryName);
                mPresenter.addCategory(sp.getToken(), goodsCategory);
            }
        });
    }

    @Override//添加类目后的回调
    public void addCategoryListSuccess() {
        // Loads the categories again so the spinner shows the one just added.
        mPresenter.getCategoryList(sp.getToken());
    }
}
