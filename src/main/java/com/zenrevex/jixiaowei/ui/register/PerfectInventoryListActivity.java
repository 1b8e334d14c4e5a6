/*
 * Shows a paged goods list fetched through the presenter with the saved token. onResume resets
 * page to 1 and requests it, onLoadMoreRequested increments page and requests again, and
 * getListSuccess uses the current page to decide whether to replace the list, append to it or end
 * loading. The int extra "data" (fromType) sets the title and note text and decides whether
 * tapping the note opens the add screen or leaves. Both the back icon and system back go through
 * clearToMain.
 */
package com.zenrevex.jixiaowei.ui.register;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.PerfectInventoryListAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.BaseListBean;
import com.zenrevex.jixiaowei.bean.GoodsBean;
import com.zenrevex.jixiaowei.presenter.PerfectInventoryPresenter;
import com.zenrevex.jixiaowei.presenter.impl.PerfectInventoryPresenterImpl;
import com.zenrevex.jixiaowei.ui.GoodsDetailActivity;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;
import com.zenrevex.jixiaowei.widget.TitleBar;

import java.util.List;

public class PerfectInventoryListActivity extends LoadingBaseActivity<PerfectInventoryPresenterImpl>
    implements PerfectInventoryPresenter.View, BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.wTitle)
    TitleBar wTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_note)
    TextView tvNote;
    PerfectInventoryListAdapter mAdapter;
    int fromType;//1从我的商品入口进入
    /**
     * The page is counted from 1 and is the page last requested; getListSuccess reads it to tell a
     * fresh load from a load-more.
     */
    int page = 1;

    @OnClick(R.id.ll_note)
    public void complete() {
        // With fromType 1 the note row opens the add screen with type 1; any other value behaves
        // like back.
        if (fromType == 1){
            PerfectInventoryAddActivity.actionStart(mContext,1);
        }else{
            onBackPressed();
        }
    }

    /**
     * 返回
     */
    @OnClick(R.id.iv_back)
    public void back() {
        onBackPressed();
    }

    /**
     * 添加库房
     */
    @OnClick(R.id.tv_right)
    public void addInventory() {
        // The right-hand text is set only when fromType is not 1; the add screen gets no type
        // extra from here.
        startActivity(new Intent(mContext,PerfectInventoryAddActivity.class));
    }

    /**
     * type travels under the "data" key and is read back in initViews.
     */
    public static void actionStart(Context mContext, int type) {
        mContext.startActivity(new Intent(mContext, PerfectInventoryListActivity.class)
            .putExtra("data", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_bottom_list;
    }

    @Override
    protected void initViews() {
        // A missing extra gives 0, which takes the else branch.
        fromType = getIntent().getIntExtra("data",0);
        //如果是从商品管理入口进去，就不需要跳过货品填充
        if (fromType == 1){
            wTitle.setTitleText(R.string.mine_goods);
            tvNote.setText(R.string.inventory4);
        }else{
            wTitle.setTitleText(R.string.inventory1);
            wTitle.setRightText(R.string.add);
            tvNote.setText(R.string.finish);
        }
        // Passing 0 for all four sides removes every compound drawable from the note text.
        tvNote.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mAdapter = new PerfectInventoryListAdapter(R.layout.item_goods);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, false, mAdapter,this);
        // Only item child clicks are handled; the row's goods id is passed to the detail screen.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GoodsDetailActivity.actionStart(mContext, mAdapter.getItem(position).getId());
        });
    }

    @Override
    protected PerfectInventoryPresenterImpl createPresenter() {
        return new PerfectInventoryPresenterImpl(this);
    }

    /**
     * Left empty because this screen uses only the list callback of the shared presenter view.
     */
    @Override
    public void getPicUrlSuccess(String picUrl, int position) {

    }

    @Override
    public void addSuccess() {

    }

    @Override
    public void getListSuccess(BaseListBean<GoodsBean> warehouseBeans) {
        List<GoodsBean> goods = warehouseBeans.getRecords();
        // Page 1 replaces the data, so a refresh on resume does not duplicate rows, and the empty
        // view appears when the list comes back empty.
        if(page == 1){
            mAdapter.setEmptyView(R.layout.base_empty, rvList);
            mAdapter.setNewData(goods);
        }else{
            // Example: getPages() is 3 and page has reached 4, so loading ends and nothing is
            // appended; an empty page within range also ends loading.
            if(page > warehouseBeans.getPages()){
                mAdapter.loadMoreEnd();
            }else {
                if (!DataTransUtil.isCollectionEmpty(goods)) {
                    mAdapter.loadMoreComplete();
                    mAdapter.addData(goods);
                }else{
                    mAdapter.loadMoreEnd();
                }
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every resume, so returning from the add or detail screen reloads from the first
        // page.
        page = 1;
        mPresenter.getInitInventoryList(sp.getToken(),page);
    }

    @Override
    public void onBackPressed() {
        // Back is routed to clearToMain instead of just popping this screen.
        clearToMain();
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request so getListSuccess sees the page it is answering.
        page++;
        mPresenter.getInitInventoryList(sp.getToken(),page);
    }
}
