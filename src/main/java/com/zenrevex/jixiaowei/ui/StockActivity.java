/*
 * Shows the shop's stock as a paged, filterable list, lets the user count items up or down, and
 * submits those counts as a stock check. Searches, the type spinner and onResume each reset page
 * to 1 and call getGoodsList; getGoodsListSuccess replaces the list on page 1 and appends on later
 * pages, while onLoadMoreRequested advances the page. Plus and minus taps change a row's count and
 * collect one CheckStockBean per goods id in checkMapList. The check button sends that map, which
 * is cleared on every page-1 load and after a successful check. Header totals come from getTotal,
 * fetched on resume and after each check.
 */
package com.zenrevex.jixiaowei.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.StockAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.CheckStockBean;
import com.zenrevex.jixiaowei.bean.GoodsBean;
import com.zenrevex.jixiaowei.bean.StockTotalBean;
import com.zenrevex.jixiaowei.presenter.StockPresenter;
import com.zenrevex.jixiaowei.presenter.impl.StockPresenterImpl;
import com.zenrevex.jixiaowei.ui.register.PerfectInventoryAddActivity;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StockActivity extends LoadingBaseActivity<StockPresenterImpl> implements AdapterView.OnItemSelectedListener,
        StockPresenter.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.spinner_goods_type)
    Spinner goodsTypeSpinner;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_list)
    RecyclerView rvList;


    StockAdapter mAdapter;
    /**
     * The last page requested; it is raised before a load-more request and stepped back when that
     * page comes back empty.
     */
    int page = 1;
    /**
     * Filter passed to the presenter: empty for spinner position 0, and "0" or "1" for positions 1
     * and 2.
     */
    String goodsType;
    //盘点数据
    Map<String, CheckStockBean> checkMapList = new HashMap<>();
    /**
     * Stays false until the spinner's first selection callback, which only flips it and starts no
     * load of its own.
     */
    boolean isInit = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock;
    }

    @Override
    protected void initViews() {
        setStatusBarNotFitWindows();
        tvTitleName.setText(R.string.stock);
        initSearchText();
        initSpinner();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new StockAdapter(R.layout.item_stock_list);
        // The activity is passed as the load-more listener, so reaching the end of the list calls
        // onLoadMoreRequested.
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, false, mAdapter, this);
        mAdapter.setOnItemClickListener((adapter, view, position) -> GoodsDetailActivity.actionStart(mContext,
                mAdapter.getItem(position).getId()));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GoodsBean goodsBean = mAdapter.getItem(position);
            int count = goodsBean.getCount();
            // Child clicks are told apart by comparing the clicked view with the row's plus and
            // minus views. For example, plus turns a count of 3 into 4 and gives the goods id a
            // CheckStockBean that records one add; a second plus on the same goods reuses that
            // entry.
            if (view == mAdapter.getViewByPosition(rvList, position, R.id.iv_add)) {
                count++;
                goodsBean.setCount(String.valueOf(count));
                mAdapter.notifyItemChanged(position);
                //保存盘点数据
                if (checkMapList.containsKey(goodsBean.getId())) {
                    checkMapList.get(goodsBean.getId()).add();
                } else {
                    CheckStockBean stockBean = new CheckStockBean(goodsBean.getId(), goodsBean.getPrice());
                    stockBean.add();
                    checkMapList.put(goodsBean.getId(), stockBean);
                }
            } else if (view == mAdapter.getViewByPosition(rvList, position, R.id.iv_minus)) {
                // Minus at a count of zero does nothing and records nothing.
                if (count > 0) {
                    count--;
                    goodsBean.setCount(String.valueOf(count));
                    mAdapter.notifyItemChanged(position);
                    //保存盘点数据
                    if (checkMapList.containsKey(goodsBean.getId())) {
                        checkMapList.get(goodsBean.getId()).minus();
                    } else {
                        CheckStockBean stockBean = new CheckStockBean(goodsBean.getId(), goodsBean.getPrice());
                        stockBean.minus();
                        checkMapList.put(goodsBean.getId(), stockBean);
                    }
                }
            }
        });
    }

    /**
     * 库存列表数据
     */
    private void getGoodsList() {
        // The keyword is trimmed; goodsType is still null if no spinner callback has run yet.
        mPresenter.getGoodsList(sp.getToken(), page, etSearch.getText().toString().trim(), goodsType);
    }

    @OnClick(R.id.iv_search)
    public void search() {
        // A new search always starts from page 1, so getGoodsListSuccess replaces the list rather
        // than appending to it.
        page = 1;
        getGoodsList();
        CommonUtil.hindSoftKeyBoard(this);
    }

    @OnClick(R.id.tv_add)
    public void addInventory() {
        PerfectInventoryAddActivity.actionStart(mContext, 1);
    }

    @OnClick(R.id.tv_check)
    public void note() {
        // The first tap turns on check mode and relabels the button; the second sends every
        // collected entry, one per goods id, in HashMap iteration order.
        if (!mAdapter.isCheck()) {
            mAdapter.setCheck(true);
            tvCheck.setText(R.string.sure);
            mAdapter.notifyDataSetChanged();
        } else {
            List<CheckStockBean> checkStockList = new ArrayList<>();
            for (String id : checkMapList.keySet()) {
                checkStockList.add(checkMapList.get(id));
            }
            mPresenter.checkStock(sp.getToken(), checkStockList);
        }
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void getGoodsListSuccess(List<GoodsBean> list) {
        // A page-1 load resets the check data, because the rows those counts referred to are being
        // replaced.
        if (page == 1) {
            //重置map
            checkMapList.clear();
            mAdapter.setEmptyView(R.layout.base_empty, rvList);
            mAdapter.setNewData(list);
        } else {
            if (!DataTransUtil.isCollectionEmpty(list)) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
            } else {
                // An empty later page ends loading and steps page back, so page again names the
                // last page that had data.
                mAdapter.loadMoreEnd();
                page--;
            }
        }
    }

    @Override
    public void checkSuccess() {
        mAdapter.setCheck(false);
        tvCheck.setText(R.string.check);
        mAdapter.notifyDataSetChanged();
        checkMapList.clear();
        mPresenter.getTotal(sp.getToken());
    }

    @Override
    public void getTotalSuccess(StockTotalBean stockTotalBean) {
        tvLeft.setText(getString(R.string.sale_goods, stockTotalBean.getTotalCount()));
        tvRight.setText(getString(R.string.sale_total, stockTotalBean.getTotalPrice()));
    }

    @Override
    protected StockPresenterImpl createPresenter() {
        return new StockPresenterImpl(this);
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getGoodsList();
    }

    private void initSpinner() {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(mContext, R.layout.item_filter_text, getResources()
                .getStringArray(R.array.list_type_array));
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        goodsTypeSpinner.setAdapter(arrayAdapter);
        goodsTypeSpinner.setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Positions beyond 2 keep the previous filter but still reload.
        switch (position) {
            case 0:
                goodsType = "";
                break;
            case 1:
                goodsType = "0";
                break;
            case 2:
                goodsType = "1";
                break;

            default:
                break;
        }
        if (isInit) {
            page = 1;
            getGoodsList();
        } else {
            isInit = true;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    void initSearchText() {
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's search action runs the same search as the icon and consumes the
            // event; other actions fall through unhandled.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onResume() {
        // Each return to the screen, for example from the add page, refreshes the totals, reloads
        // page 1 and discards counts that were not submitted.
        super.onResume();
        mPresenter.getTotal(sp.getToken());
        page = 1;
        getGoodsList();
        checkMapList.clear();
    }
}
