/*
 * Lists the spare tires of one fleet (Motorcade) for one status, page by page and filtered by a
 * search string, and lets the user pick several of them for SaleWasteTireActivity. initViews reads
 * the arguments set by newInstance, wires the adapter and the select-all box, registers on
 * EventBus and loads page 1. The presenter answers through getSpareTireListSuccess, which replaces
 * or appends items. A selection is held twice, in each SpareTire's select flag and in selectedMap,
 * and item taps and the select-all box keep both in step.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.SpareLibraryAdapter;
import com.zenrevex.jixiaowei.base.BaseFragment;
import com.zenrevex.jixiaowei.bean.Motorcade;
import com.zenrevex.jixiaowei.bean.ShopInfo;
import com.zenrevex.jixiaowei.bean.SpareTire;
import com.zenrevex.jixiaowei.presenter.SpareTirePresenter;
import com.zenrevex.jixiaowei.presenter.impl.SpareTirePresenterImpl;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SpareTireLibraryFragment extends BaseFragment<SpareTirePresenterImpl> implements CompoundButton.OnCheckedChangeListener, SpareTirePresenter.View {
    Motorcade motorcade;
    int status;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.bottom_view)
    RelativeLayout bottomView;
    SpareLibraryAdapter mAdapter;
    int page = 1;
    String searchStr = "";
    /**
     * Selected tires keyed by id, matching the loaded items whose select flag is true; cleared on
     * every page-1 load and passed whole to the sale screen.
     */
    HashMap<String, SpareTire> selectedMap = new HashMap<>();
    /**
     * Raised just before the code itself changes cbAll, so the next onCheckedChanged call only
     * lowers it instead of reselecting or clearing every loaded item.
     */
    boolean isHandCheck = false;

    public static SpareTireLibraryFragment newInstance(Motorcade motorcade, int status) {
        Bundle args = new Bundle();
        args.putSerializable("motorcade", motorcade);
        args.putInt("status", status);
        SpareTireLibraryFragment fragment = new SpareTireLibraryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SpareTirePresenterImpl createPresenter() {
        return new SpareTirePresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_spare_tire_library;
    }

    @Override
    protected void initViews() {
        motorcade = (Motorcade) getArguments().getSerializable("motorcade");
        status = getArguments().getInt("status");
        bottomView.setVisibility(View.VISIBLE);
        mAdapter = new SpareLibraryAdapter(R.layout.item_spare_library);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, mAdapter, this::onLoadMoreRequested);
        mAdapter.setOnItemChildClickListener(this::onItemChildClick);
        mAdapter.setOnItemClickListener(this::onItemClick);
        cbAll.setOnCheckedChangeListener(this);
        EventBus.getDefault().register(this);
        refresh();
    }

    public void onLoadMoreRequested() {
        page++;
        getList();
    }

    private void getList() {
        mPresenter.getSpareTireList(sp.getToken(), motorcade.getId(), searchStr, status, page);
    }

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SpareTireDetailActivity.actionStart(mContext, mAdapter.getItem(position).getId());
    }

    /**
     * Toggles one item's selection and keeps cbAll in step. Example with three loaded tires, all
     * selected and cbAll checked: tapping one drops the map to 2, below 3, so the flag is raised
     * and cbAll is unchecked while the other two stay selected. Selecting the last unselected tire
     * makes the sizes equal and checks cbAll the same way.
     */
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SpareTire spareTire = mAdapter.getItem(position);
        if (spareTire.isSelect()) {
            spareTire.setSelect(false);
            if (selectedMap.containsKey(spareTire.getId())) {
                selectedMap.remove(spareTire.getId());
                if (selectedMap.size() < mAdapter.getData().size()) {
                    // setChecked only calls the listener when the state really changes, so the
                    // flag is raised only if cbAll is checked now; otherwise it would stay raised
                    // and swallow the next real tap on the box.
                    isHandCheck = cbAll.isChecked();
                    cbAll.setChecked(false);
                }
            }
        } else {
            spareTire.setSelect(true);
            if (!selectedMap.containsKey(spareTire.getId())) {
                selectedMap.put(spareTire.getId(), spareTire);
                if (selectedMap.size() == mAdapter.getData().size()) {
                    isHandCheck = true;
                    cbAll.setChecked(true);
                }
            }
        }
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void updateSuccess() {
    }

    @Override
    public void getSpareTireListSuccess(List<SpareTire> list) {
        if (page == 1) {
            selectedMap.clear();
            mAdapter.setEmptyView(R.layout.base_empty, rvList);
            mAdapter.setNewData(list);
        } else {
            if (!DataTransUtil.isCollectionEmpty(list)) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
            } else {
                mAdapter.loadMoreEnd();
                // An empty later page means the list has ended; undoing the increment keeps page
                // at the last page that held data.
                page--;
            }
        }
    }

    @Override
    public void getSpareTireDetailSuccess(SpareTire info) {

    }

    @Override
    public void getShopDetail(ShopInfo shopInfo) {

    }

    @Override
    public void getPicUrlSuccess(String url, int id) {

    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reached both from user taps on cbAll and from the setChecked calls in onItemChildClick;
        // only the former rebuild the selection.
        if (isHandCheck) {
            isHandCheck = false;
        } else {
            selectedMap.clear();
            // Only items already loaded are touched, so select-all covers the pages fetched so
            // far.
            for (SpareTire spareTire : mAdapter.getData()) {
                spareTire.setSelect(isChecked);
                if (isChecked)
                    selectedMap.put(spareTire.getId(), spareTire);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    public void refresh() {
        page = 1;
        getList();
    }


    @OnClick({R.id.tv_put, R.id.tv_sale, R.id.tv_take})
    public void putCar(View view) {
        // Each button first needs at least one selected tire; tv_sale and tv_take then open the
        // same screen with the selection and a mode of 1 or 2.
        if (selectedMap.isEmpty()) {
            showToast(R.string.spare_tire_option_hint);
        } else {
            switch (view.getId()) {
                case R.id.tv_sale:
                    SaleWasteTireActivity.actionStart(mContext, motorcade, selectedMap, 1);
                    break;
                case R.id.tv_take:
                    SaleWasteTireActivity.actionStart(mContext, motorcade, selectedMap, 2);
                    break;
            }
        }
    }

    /**
     * EventBus calls this for each String posted to the default bus; the text replaces the filter
     * and the list restarts at page 1.
     */
    @Subscribe
    public void searchChange(String searchStr) {
        this.searchStr = searchStr;
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
