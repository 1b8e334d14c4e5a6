/*
 * Shows one status's list of ThreeTire records with paging and search, and falls back to a paged
 * tire-number search when a text search finds no records. initViews sets up both RecyclerViews
 * with their load-more and click handlers. search, onResume and load-more send page and the
 * trimmed search text to the presenter, which answers through getListSuccess and
 * getTireNumberListSuccess. page and numberPage page the two lists separately, and each success
 * callback adjusts only its own counter. For status 1 the total text shows profit or loss; any
 * other status hides it.
 */
package com.zenrevex.jixiaowei.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.ThreeTireAdapter;
import com.zenrevex.jixiaowei.adapter.TireNumberAdapter;
import com.zenrevex.jixiaowei.base.BaseFragment;
import com.zenrevex.jixiaowei.bean.ThreeTire;
import com.zenrevex.jixiaowei.bean.ThreeTireList;
import com.zenrevex.jixiaowei.bean.TireNumber;
import com.zenrevex.jixiaowei.presenter.ThreeTirePresenter;
import com.zenrevex.jixiaowei.presenter.impl.ThreeTirePresenterImpl;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.List;

public class ThreeTireFragment extends BaseFragment<ThreeTirePresenterImpl> implements BaseQuickAdapter.RequestLoadMoreListener, ThreeTirePresenter.View {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rv_tire_number)
    RecyclerView rvTireNumber;
    @BindView(R.id.tv_profit_total)
    TextView tvProfitTotal;
    ThreeTireAdapter mAdapter;
    TireNumberAdapter tireNumberAdapter;
    /**
     * Page of the ThreeTire list last requested: reset to 1 by search and onResume, raised by
     * load-more, and stepped back when a page comes back empty.
     */
    int page = 1;
    /**
     * Separate page counter for the tire-number list, restarted at 1 each time getListSuccess
     * falls back to that list.
     */
    int numberPage = 1;
    /**
     * Read from the arguments in initViews; sent with every record request and decides whether the
     * profit total is shown.
     */
    int status;

    /**
     * Keeps status in the arguments Bundle so initViews can read it back, and Android restores
     * arguments when it re-creates the fragment.
     */
    public static ThreeTireFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        ThreeTireFragment fragment = new ThreeTireFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ThreeTirePresenterImpl createPresenter() {
        return new ThreeTirePresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_three_tire_list;
    }

    @Override
    protected void initViews() {
        status = getArguments().getInt("status");
        etSearch.setHint(R.string.three_search_hint);
        mAdapter = new ThreeTireAdapter(R.layout.item_three_tire);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, true, mAdapter, this);
        // A row tap opens ThreeTireAddActivity with that record's id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> ThreeTireAddActivity.actionStart(mContext, mAdapter.getItem(position).getId()));

        tireNumberAdapter = new TireNumberAdapter(R.layout.item_tire_number);
        // The header is inflated without a parent and set on the tire-number adapter, so it sits
        // above the tire-number rows.
        View header = getLayoutInflater().inflate(R.layout.layout_three_tire_head, null);
        tireNumberAdapter.setHeaderView(header);
        tireNumberAdapter.setShowItem(true);
        // Load-more on the tire-number list only advances numberPage and reuses whatever text is
        // in etSearch at that moment.
        RecyclerViewHelper.initRecyclerViewV(mContext, rvTireNumber, tireNumberAdapter, new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                numberPage++;
                getTireNumberList();
            }
        });
        tireNumberAdapter.setOnItemClickListener((adapter, view, position) -> TireNumberDetailActivity.actionStart(mContext, tireNumberAdapter.getItem(position)));

        // The keyboard's search action takes the same path as the search icon; other actions
        // return false and keep their default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    @OnClick(R.id.iv_search)
    public void search() {
        page = 1;
        getList();
        CommonUtil.hindSoftKeyBoard(getActivity());
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getList();
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getList();
    }

    private void getList() {
        // Sends the token, status, page and trimmed search text; the answer arrives in
        // getListSuccess.
        mPresenter.getList(sp.getToken(), status, page, etSearch.getText().toString().trim());
    }

    private void getTireNumberList() {
        // Unlike getList this sends no status, so only numberPage and the trimmed search text
        // choose the results.
        mPresenter.getTireNumberList(sp.getToken(), numberPage, etSearch.getText().toString().trim());
    }

    @Override
    public void addSuccess() {

    }

    @Override
    public void getListSuccess(ThreeTireList data) {
        Log.e("agag", "page=" + page + "three:" + DataTransUtil.parseBeanToJson(data));
        if (status == 1) {
            // A negative sum goes through three_tire_loss with its absolute value, so -250 is
            // passed as 250; a sum of zero or more goes through three_tire_profit.
            if (data.getSum() < 0) {
                tvProfitTotal.setText(mContext.getResources().getString(R.string.three_tire_loss, Math.abs(data.getSum())));
            } else {
                tvProfitTotal.setText(mContext.getResources().getString(R.string.three_tire_profit, data.getSum()));
            }
        } else {
            tvProfitTotal.setVisibility(View.GONE);
        }
        List<ThreeTire> list = data.getData().getList();
        // Page 1 replaces the rows and hides the tire-number list. The empty view is used only
        // when there is no search text, so an empty search result shows no placeholder while the
        // tire-number fallback may appear.
        if (page == 1) {
            mAdapter.setNewData(list);
            rvTireNumber.setVisibility(View.GONE);
            if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                mAdapter.setEmptyView(R.layout.base_empty, rvList);
                mAdapter.isUseEmpty(true);
            } else {
                mAdapter.isUseEmpty(false);
            }
        }
        // A non-empty later page is appended; a non-empty page 1 was already set above.
        if (!DataTransUtil.isCollectionEmpty(list)) {
            if (page != 1) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
            }
        } else {
            // An empty page ends and disables load-more and steps page back, so a request for page
            // 3 that returns no rows leaves page at 2. The tire-number rows are cleared before the
            // fallback check below.
            mAdapter.loadMoreEnd();
            mAdapter.setEnableLoadMore(false);
            page--;
            tireNumberAdapter.setNewData(null);
            // With search text and no records, the tire-number search starts again from its page 1.
            // Otherwise the tire-number list is hidden.
            if (!TextUtils.isEmpty(etSearch.getText().toString().trim()) && mAdapter.getData().isEmpty()) {
                numberPage = 1;
                getTireNumberList();
            } else {
                rvTireNumber.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getTireNumberListSuccess(List<TireNumber> list) {
        // On numberPage 1 the list is shown only when results exist. Later pages are appended, or
        // an empty page ends load-more and steps numberPage back, so an empty page 2 returns
        // numberPage to 1.
        if (numberPage == 1) {
            if (!DataTransUtil.isCollectionEmpty(list)) {
                rvTireNumber.setVisibility(View.VISIBLE);
                tireNumberAdapter.setNewData(list);
            } else {
                rvTireNumber.setVisibility(View.GONE);
            }
        } else {
            if (!DataTransUtil.isCollectionEmpty(list)) {
                tireNumberAdapter.loadMoreComplete();
                tireNumberAdapter.addData(list);
            } else {
                tireNumberAdapter.loadMoreEnd();
                numberPage--;
            }
        }
    }

    @Override
    public void getDetailSuccess(ThreeTire threeTire) {

    }

    @Override
    public void getPicUrlSuccess(String url, int code) {

    }
}
