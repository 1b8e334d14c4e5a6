/*
 * Lists goods page by page from the presenter and lets the user toggle which ones are selected.
 * The selection lives in the SelectGoodsUtil singleton, not the adapter, so it survives reloads.
 * Each loaded page re-marks beans whose id is already in it. onResume and search restart at page 1
 * and replace the list, while load-more increments page and appends. Both confirm and back return
 * RESULT_OK, so the caller reads the selection from the singleton.
 */
package com.zenrevex.jixiaowei.ui.sale_buy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.SelectGoodsAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.GoodsBean;
import com.zenrevex.jixiaowei.bean.GoodsDetailTotal;
import com.zenrevex.jixiaowei.bean.SaleSectionItem;
import com.zenrevex.jixiaowei.bean.SelectGoodsUtil;
import com.zenrevex.jixiaowei.presenter.GoodsPresenter;
import com.zenrevex.jixiaowei.presenter.impl.GoodsPresenterImpl;
import com.zenrevex.jixiaowei.ui.AddGoodsActivity;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.List;

public class SelectGoodsActivity extends LoadingBaseActivity<GoodsPresenterImpl> implements GoodsPresenter.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.et_search)
    EditText etSearch;

    SelectGoodsAdapter mAdapter;
    /**
     * Current 1-based page. It is reset to 1 on resume and search, incremented on load-more, and
     * stepped back when a later page comes back empty.
     */
    int page = 1;

    /**
     * No result is awaited here because onResume reloads page 1 on return, which shows any newly
     * added goods.
     */
    @OnClick(R.id.tv_check)
    public void add() {
        Intent intent = new Intent(mContext, AddGoodsActivity.class);
        startActivity(intent);
    }

    /**
     * context must be an Activity, or the cast throws. The caller receives request code 111 in
     * onActivityResult.
     */
    public static void actionStart(Context context) {
        Intent starter = new Intent(context, SelectGoodsActivity.class);
        ((Activity) context).startActivityForResult(starter, 111);
    }

    @Override
    protected GoodsPresenterImpl createPresenter() {
        return new GoodsPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_goods;
    }

    @Override
    protected void initViews() {
        tvNote.setText(R.string.sure);
        initSearchText();
        mAdapter = new SelectGoodsAdapter(R.layout.item_select_goods);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, false, mAdapter, this);
        // The item's current flag decides whether its id is removed from the singleton or the bean
        // is added. The flag is then flipped and only that row is redrawn.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsBean item = mAdapter.getItem(position);
            if (item.isSelect()) {
                SelectGoodsUtil.getInstance().remove(item.getId());
            } else {
                SelectGoodsUtil.getInstance().add(item);
            }
            item.setSelect(!item.isSelect());
            mAdapter.notifyItemChanged(position);
        });
    }


    @OnClick(R.id.ll_note)
    public void sure() {
        // An empty selection blocks confirmation with a toast and leaves the screen open.
        if (SelectGoodsUtil.getInstance().getGoodsList().size() < 1) {
            showToast(R.string.select_goods);
            return;
        }
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.iv_search)
    public void search() {
        // Resetting to page 1 makes getGoodsListSuccess replace the list with the filtered results
        // instead of appending them.
        page = 1;
        mPresenter.getGoodsList(sp.getToken(), etSearch.getText().toString().trim(), page);
        CommonUtil.hindSoftKeyBoard(this);
    }

    void initSearchText() {
        // Returns true only for the keyboard's search action, so other editor actions keep their
        // default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean isNeed = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                isNeed = true;
                search();
            }
            return isNeed;
        });
    }

    @OnClick(R.id.iv_back)
    public void back() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back also reports RESULT_OK, so the result code cannot distinguish back from confirm.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from AddGoodsActivity, so the list restarts
        // at page 1 and any scrolled-in pages are dropped.
        page = 1;
        getGoodsList();
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, if page 2 is shown, page 3 is requested with the current search text.
        page++;
        getGoodsList();
    }

    private void getGoodsList() {
        mPresenter.getGoodsList(sp.getToken(), etSearch.getText().toString().trim(), page);
    }


    /**
     * Presenter callbacks that this screen does not use are left empty.
     */
    @Override
    public void getPicUrlSuccess(String url, int code) {

    }

    @Override
    public void addSuccess() {

    }

    @Override
    public void getGoodsListSuccess(List<GoodsBean> goodsBeanList) {
        // Re-marks beans already in the singleton, so rows stay checked across pages, searches and
        // reloads.
        for (GoodsBean bean : goodsBeanList) {
            if (SelectGoodsUtil.getInstance().contains(bean.getId())) {
                bean.setSelect(true);
            }
        }
        // Page 1 replaces the data and sets the empty-layout view, which shows when the result
        // list is empty.
        if (page == 1) {
            mAdapter.setEmptyView(R.layout.base_empty, rvList);
            mAdapter.setNewData(goodsBeanList);
        } else {
            // If page 3 comes back empty, loading is marked ended and page returns to 2. A later
            // load-more request will ask for page 3 again.
            if (!DataTransUtil.isCollectionEmpty(goodsBeanList)) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(goodsBeanList);
            } else {
                mAdapter.loadMoreEnd();
                page--;
            }
        }
    }

    @Override
    public void deleteGoods() {

    }

    @Override
    public void getDetailTotalSuccess(GoodsDetailTotal goodsDetailTotal) {

    }

    @Override
    public void getDetailSuccess(List<SaleSectionItem> saleSectionItemList) {

    }
}
