/*
 * Lists consumables page by page, lets the user fill a cart, and places an order from it.
 * refreshView replaces the list on page 1 and appends later pages; when a later page comes back
 * empty, it steps page back. The cart is the shared ShoppingCart instance. Each
 * ShoppingCartChangeEvent refreshes the totals bar, the cart panel and the rows. Submitting calls
 * admitConsumables, and on success opens payment for the returned order number. The cart is
 * cleared when this screen is destroyed.
 */
package com.zenrevex.jixiaowei.ui.consumables;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.ConsumablesListAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.Consumables;
import com.zenrevex.jixiaowei.bean.ShoppingCart;
import com.zenrevex.jixiaowei.bean.event.ShoppingCartChangeEvent;
import com.zenrevex.jixiaowei.contants.ApiConst;
import com.zenrevex.jixiaowei.presenter.ConsumablesPresenter;
import com.zenrevex.jixiaowei.presenter.impl.ConsumablesPresenterImpl;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;
import com.zenrevex.jixiaowei.widget.ShoppingCartPanel;
import com.flipboard.bottomsheet.BottomSheetLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyConsumablesListActivity extends LoadingBaseActivity<ConsumablesPresenterImpl> implements BaseQuickAdapter.RequestLoadMoreListener, ConsumablesPresenter.View {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_admit)
    TextView btnOrder;

    ConsumablesListAdapter mAdapter;
    @BindView(R.id.bottom_sheet_layout)
    BottomSheetLayout mBottomSheetLayout;
    /**
     * Created once in initViews and reused each time the bottom sheet shows it.
     */
    ShoppingCartPanel mShoppingCartPanel;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_selected_count)
    TextView tvSelectedCount;

    /**
     * 1-based number of the last requested page. refreshView reads it to decide between replacing
     * and appending.
     */
    int page = 1;

    @Override
    protected ConsumablesPresenterImpl createPresenter() {
        return new ConsumablesPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consumables_list;
    }

    @Override
    protected void initViews() {
        mShoppingCartPanel = new ShoppingCartPanel(mContext);
        mAdapter = new ConsumablesListAdapter(R.layout.item_consumables_list);
        // This activity is passed as the load-more listener, so reaching the end of the list calls
        // onLoadMoreRequested.
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, mAdapter, this);
        mAdapter.setOnItemClickListener((adapter, view, postion) -> {
            ConsumablesDetailActivity.actionStart(mContext, mAdapter.getItem(postion).getId());
        });
        // Subscribing here lets onShoppingCartChange react to cart changes while this screen
        // exists.
        registerEventBus(this);
        // The total price starts at 0 until the first cart change. Until then, the count badge and
        // order button keep their layout state.
        tvTotalPrice.setText("0");
        mPresenter.getConsumablesList(sp.getToken(), page);
    }

    /**
     * One handler serves five views and dispatches by view id.
     */
    @OnClick({R.id.iv_back, R.id.iv_right,
            R.id.rl_shopping_info, R.id.tv_admit,
            R.id.tv_customer_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_right:
                startActivity(new Intent(mContext, ConsumableOrderListActivity.class));
                break;
            case R.id.rl_shopping_info:
                showShoppingCartPanel();
                break;
            // refreshBottomUi enables this button only while the cart's total quantity is above 0.
            case R.id.tv_admit:
                mPresenter.admitConsumables(sp.getToken());
                break;
            case R.id.tv_customer_service:
                callPhone(ApiConst.EMERGENCY_PHONE);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // page is advanced before the request so that refreshView treats the response as a later
        // page.
        page++;
        mPresenter.getConsumablesList(sp.getToken(), page);
    }

    @Override
    public void refreshView(List<Consumables> mData) {
        // For example, with pages 1 and 2 loaded, load-more asks for page 3. An empty answer calls
        // loadMoreEnd and sets page back to 2.
        if (page == 1) {
            mAdapter.setEmptyView(R.layout.base_empty, rvList);
            mAdapter.setNewData(mData);
        } else {
            if (!DataTransUtil.isCollectionEmpty(mData)) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(mData);
            } else {
                mAdapter.loadMoreEnd();
                page--;
            }
        }
    }


    /**
     * This screen ignores detail results; tapping a row opens ConsumablesDetailActivity instead.
     */
    @Override
    public void getConsumablesDetail(Consumables detail) {

    }

    /**
     * The event is delivered on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartChange(ShoppingCartChangeEvent shoppingCartChangeEvent) {
        refreshBottomUi();
        mShoppingCartPanel.refreshPanel();
        // The whole list is redrawn after every cart change.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Takes the totals from the shared cart. For example, 3 items totalling 12.5 show "3" and
     * "12.5", and the order button is enabled. At 0 items, the badge is hidden and the button is
     * disabled.
     */
    private void refreshBottomUi() {
        ShoppingCart shoppingCart = ShoppingCart.getInstance();
        int totalCount = shoppingCart.getTotalQuantity();
        float totalPrice = shoppingCart.getTotalPrice();
        tvSelectedCount.setText(String.valueOf(totalCount));
        tvSelectedCount.setVisibility(totalCount > 0 ? View.VISIBLE : View.GONE);
        tvTotalPrice.setText(String.valueOf(totalPrice));
        btnOrder.setEnabled(totalCount > 0);
    }

    /**
     * Works as a toggle. The sheet opens only when the cart has items and no sheet is showing; any
     * other tap dismisses it. For example, a tap with an empty cart closes any open sheet.
     */
    private void showShoppingCartPanel() {
        int count = ShoppingCart.getInstance().getTotalQuantity();
        if (count > 0 && !mBottomSheetLayout.isSheetShowing()) {
            mBottomSheetLayout.showWithSheetView(mShoppingCartPanel);
        } else {
            mBottomSheetLayout.dismissSheet();
        }
    }

    /**
     * The order number from the presenter is the only value passed on to payment.
     */
    @Override
    public void admitOrderSuccess(String orderNo) {
        PayOrderActivity.actionStart(mContext, orderNo);
    }

    /**
     * Clearing the shared cart here means the selection does not outlive this screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShoppingCart.getInstance().clearAll();
    }
}
