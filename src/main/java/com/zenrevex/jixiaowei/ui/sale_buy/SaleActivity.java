/*
 * Lists sale or purchase orders, chosen by the SaleBuyType in the intent, with paged loading,
 * keyword search and an optional day filter. It also shows the order count, the total amount and,
 * for sales only, the profit. SalePresenterImpl fetches the data from the stored token, type,
 * page, trimmed search text and todayKey, and the results come back through the SalePresenter.View
 * callbacks. onResume resets to page 1 and reloads both the totals and the list, so coming back
 * from the add, edit or detail screens refreshes them. Taps on a row's child views open the detail
 * screen, start a delete or open the edit screen.
 */
package com.zenrevex.jixiaowei.ui.sale_buy;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.SaleListAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.PurchaseList;
import com.zenrevex.jixiaowei.bean.SaleBuyType;
import com.zenrevex.jixiaowei.bean.SaleTotal;
import com.zenrevex.jixiaowei.bean.UnitDetailTotal;
import com.zenrevex.jixiaowei.presenter.SalePresenter;
import com.zenrevex.jixiaowei.presenter.impl.SalePresenterImpl;
import com.zenrevex.jixiaowei.ui.TireNumberAddActivity;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.List;

public class SaleActivity extends LoadingBaseActivity<SalePresenterImpl> implements SalePresenter.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.tv_tire_number)
    TextView tvTireNumber;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    SaleListAdapter mAdapter;
    /**
     * page is the last page requested and goes back to 1 on every reload; handlePosition is the
     * row a pending delete refers to, and it stays -1 until a delete starts.
     */
    int page, handlePosition = -1;
    SaleBuyType mType;
    /**
     * Null when the screen is opened without a day filter; it goes as-is to both presenter calls.
     */
    String todayKey;

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_tire_number)
    public void tireNumber() {
        startActivity(new Intent(mContext, TireNumberAddActivity.class));
    }

    @OnClick(R.id.ll_note)
    public void note() {
        AddSaleActivity.actionStart(mContext, mType);
    }

    public static void actionStart(Context context, SaleBuyType type) {
        context.startActivity(new Intent(context, SaleActivity.class)
                .putExtra("data", type));
    }

    public static void actionStart(Context context, SaleBuyType type, int todayKey) {
        // read back with getStringExtra, so it is stored as a string
        context.startActivity(new Intent(context, SaleActivity.class)
                .putExtra("data", type).putExtra("todayKey", String.valueOf(todayKey)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale;
    }

    @Override
    protected void initViews() {
        mType = (SaleBuyType) getIntent().getSerializableExtra("data");
        todayKey = getIntent().getStringExtra("todayKey");
        setStatusBarNotFitWindows();
        // Any type other than sale, null included, gets the purchase title.
        tvTitleName.setText(mType == SaleBuyType.sale ? R.string.sale : R.string.purchase);

        if (mType == SaleBuyType.buy) {
            tvTireNumber.setText(R.string.tire_number_add);
        }
        initSearchText();
        initAdapter();
    }

    @OnClick({R.id.iv_search})
    public void search() {
        // Restarting at page 1 makes getListSuccess replace the adapter data instead of appending
        // to it.
        page = 1;
        getList();
        CommonUtil.hindSoftKeyBoard(this);
    }

    private void initAdapter() {
        mAdapter = new SaleListAdapter(R.layout.item_sale_list);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, false, mAdapter, this);
        mAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // The listener gets the clicked child view, which is compared with the row's item,
            // delete and edit views to pick the action.
            if (view == mAdapter.getViewByPosition(rvList, position, R.id.ll_item)) {
                SaleDetailActivity.actionStart(mContext, mAdapter.getItem(position), mType);
            } else if (view == mAdapter.getViewByPosition(rvList, position, R.id.tv_del)) {
                // Rows whose isUpdate is "1" refuse both delete and edit with a toast.
                if (mAdapter.getItem(position).getIsUpdate().equals("1")) {
                    showToast(R.string.offset_no_support_delete);
                } else {
                    // Kept so that delSaleSuccess can read this row's type for its dialog.
                    handlePosition = position;
                    mPresenter.delSale(sp.getToken(), mType, mAdapter.getItem(position).getId());
                }
            } else if (view == mAdapter.getViewByPosition(rvList, position, R.id.tv_edit)) {
                if (mAdapter.getItem(position).getIsUpdate().equals("1")) {
                    showToast(R.string.offset_no_support_update);
                } else {
                    AddSaleActivity.actionStart(mContext, mType, mAdapter.getItem(position));
                }
            }
        });
    }

    @Override
    protected SalePresenterImpl createPresenter() {
        return new SalePresenterImpl(this);
    }

    @Override
    public void getListSuccess(List<PurchaseList> purchaseList) {
        // Page 1 replaces the data and installs the empty view. A later page with items appends
        // them and stops the load-more spinner. An empty later page ends loading and steps page
        // back: a request for page 3 that returns nothing leaves page at 2, the last page that had
        // data.
        if (page == 1) {
            mAdapter.setEmptyView(R.layout.base_empty, rvList);
            mAdapter.setNewData(purchaseList);
        } else if (!DataTransUtil.isCollectionEmpty(purchaseList)) {
            mAdapter.loadMoreComplete();
            mAdapter.addData(purchaseList);
        } else {
            mAdapter.loadMoreEnd();
            page--;
        }
    }

    @Override
    public void getTotalSuccess(SaleTotal stockTotalBean) {
        tvLeft.setText(getString(R.string.sale_orders, stockTotalBean.getTotalCount()));
        tvRight.setText(getString(R.string.sale_total, stockTotalBean.getTotalAmount()));
        // Profit is written only for sales; for purchases tvBottom keeps the text the layout gives
        // it.
        if (mType == SaleBuyType.sale)
            tvBottom.setText(getString(R.string.sale_profit, stockTotalBean.getProfitAmount()));
    }

    @Override
    public void addSuccess() {

    }

    @Override
    public void getLastPriceSuccess(String id, String price) {

    }

    @Override
    public void refreshView(UnitDetailTotal detailTotal) {

    }

    @Override
    public void delSaleSuccess() {
        // Reads the row at handlePosition before the reload below replaces the list; a type of "1"
        // picks the sale tip, and any other value picks the purchase tip.
        int msgRes = mAdapter.getItem(handlePosition).getType().equals("1") ?
                R.string.offset_sale_create_tip : R.string.offset_purchase_create_tip;
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.warning)
                .setMessage(msgRes)
                .setPositiveButton(R.string.sure, (dialog, which) -> {
                    dialog.dismiss();
                })
                .create().show();
        // Calling onResume resets page to 1 and reloads the totals and the list after the delete.
        onResume();
    }

    @Override
    public void onLoadMoreRequested() {
        // If this page comes back empty, getListSuccess steps page back again.
        page += 1;
        getList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        mPresenter.getTotal(sp.getToken(), mType, todayKey);
        getList();
    }

    private void getList() {
        // The search text is trimmed, so a box holding only blanks searches the same as an empty
        // one.
        mPresenter.getList(sp.getToken(), mType, page, etSearch.getText().toString().trim(), todayKey);
    }

    void initSearchText() {
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action runs a search; returning false for other actions
            // leaves them to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

}
