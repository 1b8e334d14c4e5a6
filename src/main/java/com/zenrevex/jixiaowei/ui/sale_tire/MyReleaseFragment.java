/*
 * Shows a page-by-page list of the user's promotions, filtered by the status passed to
 * newInstance, and turns taps on row buttons into edit, share, data, delete or take-down actions.
 * initViews wires the adapter and click handler, then loads page 1. Load-more requests bump page
 * and fetch again, and getListSuccess either replaces or appends rows. Delete and take-down
 * remember the tapped row in handlePosition, so optionSuccess can drop that row once the presenter
 * reports success. Becoming visible again reloads from page 1, but only after initViews has run.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.MyReleaseAdapter;
import com.zenrevex.jixiaowei.base.BaseFragment;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Promotion;
import com.zenrevex.jixiaowei.contants.ApiConst;
import com.zenrevex.jixiaowei.presenter.MyReleasePresenter;
import com.zenrevex.jixiaowei.presenter.impl.MyReleasePresenterImpl;
import com.zenrevex.jixiaowei.ui.tire_motorcade.TireDetailActivity;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.WXPayUtil;
import com.zenrevex.jixiaowei.utils.dialog.ShareDialog;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.List;

public class MyReleaseFragment extends BaseFragment<MyReleasePresenterImpl> implements MyReleasePresenter.View {
    MyReleaseAdapter mAdapter;
    /**
     * List filter sent with every getList call; it also picks what the share and option buttons
     * do, and only 0, 1 and 2 are handled.
     */
    int status;
    int page = 1;
    /**
     * Row index of the last delete or take-down tap, and the row optionSuccess removes; it stays
     * -1 until such a tap happens.
     */
    int handlePosition = -1;
    /**
     * Keeps status in the arguments bundle so initViews can read it back, even after the fragment
     * is recreated.
     */
    public static MyReleaseFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        MyReleaseFragment fragment = new MyReleaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @Override
    protected MyReleasePresenterImpl createPresenter() {
        return new MyReleasePresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override
    protected void initViews() {
        status = getArguments().getInt("status");
        mAdapter = new MyReleaseAdapter(R.layout.item_my_release);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, mAdapter, this::onLoadMoreRequested);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view == mAdapter.getViewByPosition(rvList, position, R.id.itemView)) {
                CreatePromotionActivity.actionStart(mContext, mAdapter.getItem(position).getId());
            } else if (view == mAdapter.getViewByPosition(rvList, position, R.id.tv_share)) {
                // Status 1 shares the promotion and status 2 reuses the button to open the editor;
                // other statuses do nothing here.
                if (status == 1) {
                    share(mAdapter.getItem(position));
                } else if (status == 2) {
                    CreatePromotionActivity.actionStart(mContext, mAdapter.getItem(position).getId());
                }
            } else if (view == mAdapter.getViewByPosition(rvList, position, R.id.tv_look)) {
                PromotionDataActivity.actionStart(mContext, mAdapter.getItem(position));
            } else if (view == mAdapter.getViewByPosition(rvList, position, R.id.tv_option)) {
                // Saved before the request is sent so optionSuccess knows which row to remove.
                handlePosition = position;
                switch (status) {
                    case 0:
                    case 2:
                        // Copies the item's id into ids, then sends the whole item to delete.
                        mAdapter.getItem(position).setIds(mAdapter.getItem(position).getId());
                        mPresenter.delete(sp.getToken(), mAdapter.getItem(position));
                        break;
                    case 1:
                        mAdapter.getItem(position).setStatus(2);
                        mPresenter.off(sp.getToken(), mAdapter.getItem(position));
                        break;
                }
            }
        });
        refresh();
        // Set last so setUserVisibleHint cannot start a refresh before status has been read and
        // mAdapter exists.
        isPrepared = true;
    }

    void share(ST_Promotion st_promotion) {
        new ShareDialog(mContext, mTargetScene -> {
            // The share count is reported for either scene, before the share itself runs.
            mPresenter.updateShareCount(sp.getToken(), st_promotion.getId());
            // scene 0 shares as a mini program, any other scene opens the share page
            if (mTargetScene == 0) {
                WXPayUtil.stAcMiniShare(st_promotion);
            } else {
                String shareUrl = ApiConst.AC_SHARE_URL+st_promotion.getId()+"&shopId="+st_promotion.getAccountInfoId();
                TireDetailActivity.actionStart(mContext,
                        "","", shareUrl);
            }
        }).show();
    }

    public void onLoadMoreRequested() {
        // Moves to the next page before fetching; getListSuccess undoes the step if that page
        // comes back empty.
        page++;
        getList();
    }

    private void getList() {
        mPresenter.getList(sp.getToken(), status,page);
    }
    private void refresh() {
        page = 1;
        getList();
    }

    @Override
    public void getListSuccess(List<ST_Promotion> stPromotionList) {
        // Page 1 replaces the whole list and shows the empty layout when there are no rows; later
        // pages are appended.
        if (page == 1) {
            mAdapter.setEmptyView(R.layout.base_empty, rvList);
            mAdapter.setNewData(stPromotionList);
        } else {
            if (!DataTransUtil.isCollectionEmpty(stPromotionList)) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(stPromotionList);
            } else {
                // An empty later page ends load-more and steps page back. For example, an empty
                // page 4 leaves page at 3, so the next load-more asks for page 4 again.
                mAdapter.loadMoreEnd();
                page--;
            }
        }
    }

    @Override
    public void optionSuccess() {
        mAdapter.remove(handlePosition);
    }
    boolean isPrepared = false;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads from page 1 each time the fragment is shown, once initViews has finished.
        if(isVisibleToUser && isPrepared){
            refresh();
        }
    }
}
