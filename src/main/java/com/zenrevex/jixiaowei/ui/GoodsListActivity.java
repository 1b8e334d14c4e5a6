/*
 * Lists goods page by page, filtered by the search box text, and acts on taps inside each row: it
 * opens the detail (or, in selection mode, hands the goods back to the caller), deletes, or edits.
 * Every request goes through getGoodsList with the token, the trimmed search text and the current
 * page. onResume, search and load-more each set page first, and getGoodsListSuccess uses page to
 * choose between replacing and appending rows. A delete records the row position, and the row is
 * removed only when the presenter reports success through deleteGoods.
 */
package com.zenrevex.jixiaowei.ui;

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
import com.zenrevex.jixiaowei.adapter.GoodsListAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.GoodsBean;
import com.zenrevex.jixiaowei.bean.GoodsDetailTotal;
import com.zenrevex.jixiaowei.bean.SaleSectionItem;
import com.zenrevex.jixiaowei.presenter.GoodsPresenter;
import com.zenrevex.jixiaowei.presenter.impl.GoodsPresenterImpl;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;
import com.zenrevex.jixiaowei.widget.TitleBar;

import java.util.List;

public class GoodsListActivity extends LoadingBaseActivity<GoodsPresenterImpl> implements GoodsPresenter.View,
        BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.wTitle)
    TitleBar wTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    GoodsListAdapter mAdapter;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_note)
    TextView tvNote;

    @OnClick(R.id.ll_note)
    public void addGoods() {
        startActivity(new Intent(mContext, AddGoodsActivity.class));
    }

    @OnClick(R.id.iv_search)
    public void search() {
        page = 1;
        getGoodsList();
        CommonUtil.hindSoftKeyBoard(GoodsListActivity.this);
    }

    /**
     * context must be an Activity, since it is cast for startActivityForResult; isSelect travels
     * as the "data" extra, and the result comes back under request code 111.
     */
    public static void actionStart(Context context, boolean isSelect) {
        ((Activity)context).startActivityForResult(new Intent(context, GoodsListActivity.class).
                putExtra("data", isSelect), 111);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    int page = 1;
    /**
     * True when started for selection; a tapped row then ends this screen with that goods as the
     * result instead of opening its detail.
     */
    boolean isSelectFrom = false;
    @Override
    protected void initViews() {
        isSelectFrom = getIntent().getBooleanExtra("data", false);
        initSearchText();
        wTitle.setTitleText(R.string.goods_list);
        tvNote.setText(R.string.add_goods);

        mAdapter = new GoodsListAdapter(R.layout.item_goods);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, false, mAdapter, this);

        // Each branch compares the clicked child against the view with that id in the row at
        // position, to tell which child was tapped.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view == mAdapter.getViewByPosition(rvList, position, R.id.ll_item)) {
                if (isSelectFrom) {
                    Intent it = new Intent();
                    // putExtra accepts the goods object only as Parcelable or Serializable; the
                    // caller reads it back under "data" with RESULT_OK.
                    it.putExtra("data", mAdapter.getItem(position));
                    setResult(Activity.RESULT_OK, it);
                    finish();
                } else {
                    GoodsDetailActivity.actionStart(mContext, mAdapter.getItem(position).getId());
                }
            } else if (view == mAdapter.getViewByPosition(rvList, position, R.id.tv_del)) {
                mPresenter.deleteGoods(sp.getToken(), mAdapter.getItem(position).getId());
                // Only the latest delete's position is kept, and deleteGoods removes the row at
                // whatever position this holds when the reply arrives.
                handlePosition = position;
            } else if (view == mAdapter.getViewByPosition(rvList, position, R.id.tv_edit)) {
                AddGoodsActivity.actionStart(mContext, mAdapter.getItem(position));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading page 1 on every resume shows goods added or edited in the screens opened from
        // here.
        page = 1;
        getGoodsList();
    }

    @Override
    public void addSuccess() {

    }

    @Override
    public void getGoodsListSuccess(List<GoodsBean> list) {
        if (page == 1) {
            mAdapter.setEmptyView(R.layout.base_empty, rvList);
            mAdapter.setNewData(list);
        } else {
            if (!DataTransUtil.isCollectionEmpty(list)) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
            } else {
                mAdapter.loadMoreEnd();
                // An empty page after the first ends loading and undoes the increment. For
                // example, page 2 returning nothing brings page back to 1.
                page--;
            }
        }
    }

    int handlePosition = -1;

    @Override
    public void deleteGoods() {
        mAdapter.remove(handlePosition);
    }

    @Override
    public void getDetailTotalSuccess(GoodsDetailTotal bean) {

    }

    @Override
    public void getDetailSuccess(List<SaleSectionItem> list) {

    }

    @Override
    public void getPicUrlSuccess(String url, int code) {

    }

    @Override
    protected GoodsPresenterImpl createPresenter() {
        return new GoodsPresenterImpl(this);
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getGoodsList();
    }

    private void getGoodsList() {
        mPresenter.getGoodsList(sp.getToken(), etSearch.getText().toString().trim(), page);
    }

    void initSearchText() {
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action runs a search and is consumed; any other action
            // returns false and is left to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }
}
