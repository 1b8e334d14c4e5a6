/*
 * Lets the user pick a spare tire, which goes back under "data" to the caller that used request
 * code 1224. Two lists are paged: this motorcade's own spares through the inherited page, and
 * other motorcades' spares through expectPage. onResume calls the base class's refresh. The
 * own-list results decide when the other list is fetched: right away if page 1 is empty, or once
 * the own list runs out of pages. Both requests send the same etSearch text.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.OutLibraryAdapter;
import com.zenrevex.jixiaowei.bean.SpareTire;
import com.zenrevex.jixiaowei.presenter.SelectSpareTirePresenter;
import com.zenrevex.jixiaowei.presenter.impl.SelectSpareTirePresenterImpl;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.List;

/**
 * 选择备胎
 */
public class SelectSpareTireActivity extends BaseCarListActivity<SelectSpareTirePresenterImpl> implements SelectSpareTirePresenter.View {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rv_list_expect)
    RecyclerView rvExpectList;

    OutLibraryAdapter mAdapter;
    OutLibraryAdapter expectAdapter;

    /**
     * Reset to 1 each time the own list is used up, so the other list restarts from its first
     * page.
     */
    int expectPage = 1;//其他车队备胎列表

    /**
     * Motorcade id from the "data" extra; it is sent with both list requests and to the add
     * screen.
     */
    String motorcadeId;

    /**
     * mContext must be an Activity; the chosen tire comes back under request code 1224.
     */
    public static void actionStart(Context mContext, String id) {
        ((Activity)mContext).startActivityForResult( new Intent(mContext, SelectSpareTireActivity.class)
                .putExtra("data", id),1224);
    }

    @Override
    protected SelectSpareTirePresenterImpl createPresenter() {
        return new SelectSpareTirePresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_spare_tire;
    }

    @Override
    protected void initViews() {
        motorcadeId = getIntent().getStringExtra("data");
        mAdapter = new OutLibraryAdapter(R.layout.item_spare_library);
        RecyclerViewHelper.initRecyclerViewV(mContext,rvList,mAdapter,this::onLoadMoreRequested);
        mAdapter.setOnItemClickListener(this::onItemClick);

        //其他车队备胎
        expectAdapter = new OutLibraryAdapter(R.layout.item_spare_library);
        RecyclerViewHelper.initRecyclerViewV(mContext,rvExpectList,expectAdapter,this::onExpectLoadMoreRequested);
        expectAdapter.setOnItemClickListener(this::onItemExpectClick);
    }

    /**
     * Both item handlers return the tapped tire under "data" and finish, so the result does not
     * say which list it came from.
     */
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent it = new Intent();
        it.putExtra("data",mAdapter.getItem(position));
        setResult(RESULT_OK,it);
        finish();
    }
    public void onItemExpectClick(BaseQuickAdapter adapter, View view, int position) {
        Intent it = new Intent();
        it.putExtra("data",expectAdapter.getItem(position));
        setResult(RESULT_OK,it);
        finish();
    }
    @Override
    public void getSpareTireListSuccess(List<SpareTire> list) {
        Log.e("ahfiuahguiag", DataTransUtil.parseBeanToJson(list));
        // On page 1 both adapters and their headers are cleared first, so a new search never shows
        // rows or headers left from the previous one.
        if(page==1){
            mAdapter.setNewData(null);
            expectAdapter.setNewData(null);
            mAdapter.removeAllHeaderView();
            expectAdapter.removeAllHeaderView();
            // If own spares exist, a header labels them and the other list stays empty; if none
            // exist, the other motorcades' list is loaded from its first page instead.
            if(!DataTransUtil.isCollectionEmpty(list)){
                View headView = getLayoutInflater().inflate(R.layout.layout_three_tire_head, null);
                ((TextView)headView).setText("本车队备胎");
                mAdapter.setHeaderView(headView);
                mAdapter.setNewData(list);
            }else {
                expectPage = 1;
                getExpectList();//获取其他车队备胎列表
            }

        }else{
            // A later page is appended; an empty one ends and disables own-list loading, steps
            // page back (for example, 4 to 3) and starts the other motorcades' list below it.
            if(!DataTransUtil.isCollectionEmpty(list)){
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
            }else{
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
                page--;

                expectPage = 1;
                getExpectList();//获取其他车队备胎列表
            }
        }
    }

    @Override
    public void getExpectFleetSuccess(List<SpareTire> list) {
        Log.e("ahfiuahguiag expect", DataTransUtil.parseBeanToJson(list));
        // The other list gets its header only when its first page has rows; later pages append, or
        // end loading and step expectPage back.
        if(expectPage==1){
            if(!DataTransUtil.isCollectionEmpty(list)){
                View headView = getLayoutInflater().inflate(R.layout.layout_three_tire_head, null);
                ((TextView)headView).setText("其他车队备胎");
                expectAdapter.setHeaderView(headView);
                expectAdapter.setNewData(list);
            }else{
                expectAdapter.setNewData(null);
            }
        }else{
            if(!DataTransUtil.isCollectionEmpty(list)){
                expectAdapter.loadMoreComplete();
                expectAdapter.addData(list);
            }else{
                expectAdapter.loadMoreEnd();
                expectPage--;
            }
        }
    }

    public void onLoadMoreRequested() {
        page++;
        getList();
    }

    public void onExpectLoadMoreRequested() {
        expectPage++;
        getExpectList();
    }

    /**
     * Left empty; the add action here is addSpareTire, bound to tv_right.
     */
    @Override
    protected void add() {

    }

    @Override
    protected void getList() {
        mPresenter.getSpareTireList(sp.getToken(),motorcadeId,etSearch.getText().toString().trim(),page);
    }

    void getExpectList(){
        mPresenter.getExpectFleetList(sp.getToken(),motorcadeId,etSearch.getText().toString().trim(),expectPage);
    }

    @OnClick(R.id.tv_right)
    public void addSpareTire(){
        AddSpareTireActivity.actionStart(mContext,motorcadeId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads through the base class's refresh on every return to this screen, including
        // coming back from the add screen.
        refresh();
    }
}
