/*
 * Lists the promotions the user has joined for one status, with paging kept in the same way as the
 * other list screens. Row taps open the promotion from the join side. The share button either
 * shares or reopens the promotion, depending on status. The data button opens the promotion's
 * analytics. Sharing first reports a share count to MyJoinPresenter, then hands off to WeChat or
 * to an in-app page.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.MyJoinAdapter;
import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.base.BaseFragment;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Promotion;
import com.zenrevex.jixiaowei.contants.ApiConst;
import com.zenrevex.jixiaowei.presenter.impl.MyJoinPresenter;
import com.zenrevex.jixiaowei.ui.tire_motorcade.TireDetailActivity;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.WXPayUtil;
import com.zenrevex.jixiaowei.utils.dialog.ShareDialog;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.List;

/**
 * 我参加的促销列表
 */
public class MyJoinFragment extends BaseFragment<MyJoinPresenter> implements BaseDataView<List<ST_Promotion>> {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    MyJoinAdapter mAdapter;

    /**
     * Read from arguments in initViews. MyJoinActivity passes 1 or 2, which decides what the share
     * button does.
     */
    int status;
    int page = 1;

    public static MyJoinFragment newInstance(int status) {

        Bundle args = new Bundle();
        args.putInt("status", status);
        MyJoinFragment fragment = new MyJoinFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MyJoinPresenter createPresenter() {
        return new MyJoinPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override
    protected void initViews() {
        status = getArguments().getInt("status");
        mAdapter = new MyJoinAdapter(R.layout.item_my_release);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, mAdapter, this::onLoadMoreRequested);
        mAdapter.setOnItemChildClickListener(this::onItemChildClick);

        refresh();
    }

    public void onLoadMoreRequested() {
        page++;
        getList();
    }

    private void getList() {
        mPresenter.getList(sp.getToken(), status, page);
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
    public void refreshView(List<ST_Promotion> list) {
        // Page 1 replaces the data, a non-empty later page is appended, and an empty one ends
        // paging with page stepped back by one.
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

    /**
     * Works out which child was tapped by comparing it with the matching view looked up at the
     * same position.
     */
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view == mAdapter.getViewByPosition(rvList, position, R.id.itemView)) {
            CreatePromotionActivity.actionStartFromJoin(mContext, mAdapter.getItem(position).getId(), true);
        } else if (view == mAdapter.getViewByPosition(rvList, position, R.id.tv_share)) {//分享
            // Only statuses 1 and 2 react. With any other status the share button does nothing.
            if (status == 1) {
                share(mAdapter.getItem(position));
            } else if (status == 2) {
                CreatePromotionActivity.actionStart(mContext, mAdapter.getItem(position).getId());
            }
        } else if (view == mAdapter.getViewByPosition(rvList, position, R.id.tv_look)) {//数据分析
            PromotionDataActivity.actionStart(mContext, mAdapter.getItem(position));
        }
    }

    void share(ST_Promotion st_promotion) {
        //分享
        ShareDialog dialog = new ShareDialog(mContext, mTargetScene -> {
            //更新分享次数
            mPresenter.updateShareCount(sp.getToken(), st_promotion.getId());

            // Scene 0 goes to WXPayUtil's mini-program share. Every other scene opens the share
            // link in TireDetailActivity.
            if (mTargetScene == 0) {//微信会话
                WXPayUtil.stAcMiniShare(st_promotion);
            } else {//打开分享链接
                // The link is built as AC_SHARE_URL, then the promotion id, then "&shopId=" and
                // the account id. For example, id 12 and account 34 append "12&shopId=34".
                String shareUrl = ApiConst.AC_SHARE_URL + st_promotion.getId() + "&shopId=" + st_promotion.getAccountInfoId();
                TireDetailActivity.actionStart(mContext, "", "", shareUrl);
            }
        });
        dialog.show();
    }
}
