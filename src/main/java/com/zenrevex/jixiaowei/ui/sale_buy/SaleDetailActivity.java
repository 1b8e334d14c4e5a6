/*
 * Shows one sale or purchase order from the intent as a sectioned list. The sections are the order
 * items, then payment details that differ between sales and purchases, a remark, and any other
 * fees. For most customer ids it also asks the presenter for the customer's totals, and
 * refreshView fills in the title, the owed amount and the deal count when they arrive. Of the
 * SalePresenter.View callbacks, only refreshView does anything here. The ticket button opens
 * TicketPrintActivity with the same order and type.
 */
package com.zenrevex.jixiaowei.ui.sale_buy;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.PurchaseDetailAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.OtherFee;
import com.zenrevex.jixiaowei.bean.PurchaseDetailMuti;
import com.zenrevex.jixiaowei.bean.PurchaseList;
import com.zenrevex.jixiaowei.bean.SaleBuyType;
import com.zenrevex.jixiaowei.bean.SaleTotal;
import com.zenrevex.jixiaowei.bean.SingleItem;
import com.zenrevex.jixiaowei.bean.UnitDetailTotal;
import com.zenrevex.jixiaowei.presenter.SalePresenter;
import com.zenrevex.jixiaowei.presenter.impl.SalePresenterImpl;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.List;

public class SaleDetailActivity extends LoadingBaseActivity<SalePresenterImpl> implements SalePresenter.View {
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_share_bill)
    TextView tvLookTicket;
    /**
     * Read from the intent in initData; refreshView writes the customer name and amount into it,
     * and lookTicket passes it on, so the ticket screen sees those values once they have arrived.
     */
    PurchaseList detail;
    SaleBuyType mType;

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_share_bill)
    public void lookTicket() {
        TicketPrintActivity.actionStart(mContext, detail, mType);
    }

    public static void actionStart(Context context, PurchaseList detail, SaleBuyType type) {
        context.startActivity(new Intent(context, SaleDetailActivity.class).putExtra("data", detail)
                .putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initViews() {
        setStatusBarNotFitWindows();
        // Runs before initData, which may hide this button again.
        tvLookTicket.setText(R.string.look_ticket);
        initData();
    }

    @Override
    public void getListSuccess(List<PurchaseList> purchaseList) {

    }

    @Override
    public void getTotalSuccess(SaleTotal stockTotalBean) {

    }

    @Override
    public void addSuccess() {

    }

    @Override
    public void getLastPriceSuccess(String goodsId, String price) {

    }

    @Override
    public void delSaleSuccess() {

    }

    //1 other, 2 goods item, 3 describe, 4 title's, 5 other fee
    private void initData() {
        mType = (SaleBuyType) getIntent().getSerializableExtra("type");
        detail = (PurchaseList) getIntent().getSerializableExtra("data");
        // An empty customer id skips both branches and leaves the title and the ticket button
        // unchanged. Id "1" shows the initial-inventory title and hides the ticket button instead
        // of fetching totals.
        if (!TextUtils.isEmpty(detail.getCustomerId())) {
            if (!detail.getCustomerId().equals("1")) {
                mPresenter.getUnitDetailTotal(sp.getToken(), detail.getCustomerId());
            } else {
                tvTitleName.setText(R.string.init_inventory);
                tvLookTicket.setVisibility(View.GONE);
            }
        }
        // Rows are added in display order, each tagged with its PurchaseDetailMuti type. A sale
        // with two items and one other fee gives 14 rows: goods header, 2 goods rows, payment
        // header, 8 detail rows, other-fee header and 1 fee row. The same purchase gives 13,
        // having 7 detail rows.
        List<PurchaseDetailMuti> list = new ArrayList<>();
        list.add(new PurchaseDetailMuti(PurchaseDetailMuti.GOODS_HEAD, getString(R.string.order_detail)));
        for (PurchaseList.PurchaseItem purchaseItem : detail.getItems()) {
            list.add(new PurchaseDetailMuti(PurchaseDetailMuti.GOODS, purchaseItem));
        }
        list.add(new PurchaseDetailMuti(PurchaseDetailMuti.HEAD, getString(R.string.pay_detail)));
        // Money values get a "￥" prefix; the count, profit, dates, order number and remark are
        // shown as returned.
        list.add(new PurchaseDetailMuti(PurchaseDetailMuti.DETAIL, new SingleItem(getString(R.string.order_total_price), "￥" + detail.getTotalAmount())));
        list.add(new PurchaseDetailMuti(PurchaseDetailMuti.DETAIL, new SingleItem(getString(R.string.order_count), detail.getTotalCount())));
        if (mType == SaleBuyType.sale) {
            list.add(new PurchaseDetailMuti(PurchaseDetailMuti.DETAIL, new SingleItem(getString(R.string.order_profit), detail.getTotalProfit())));
            list.add(new PurchaseDetailMuti(PurchaseDetailMuti.DETAIL, new SingleItem(getString(R.string.real_money), "￥" + detail.getRealPay())));
            list.add(new PurchaseDetailMuti(PurchaseDetailMuti.DETAIL, new SingleItem(getString(R.string.gathering_way), detail.getPayType())));
            list.add(new PurchaseDetailMuti(PurchaseDetailMuti.DETAIL, new SingleItem(getString(R.string.income_date), detail.getTradeDate())));
            list.add(new PurchaseDetailMuti(PurchaseDetailMuti.DETAIL, new SingleItem(getString(R.string.sale_order_sn), detail.getOrderNo())));
        } else {
            list.add(new PurchaseDetailMuti(PurchaseDetailMuti.DETAIL, new SingleItem(getString(R.string.real_cost_money), "￥" + detail.getRealPay())));
            list.add(new PurchaseDetailMuti(PurchaseDetailMuti.DETAIL, new SingleItem(getString(R.string.pay_way), detail.getPayType())));
            list.add(new PurchaseDetailMuti(PurchaseDetailMuti.DETAIL, new SingleItem(getString(R.string.b_cost_date), detail.getTradeDate())));
            list.add(new PurchaseDetailMuti(PurchaseDetailMuti.DETAIL, new SingleItem(getString(R.string.buy_order_sn), detail.getOrderNo())));
        }
        list.add(new PurchaseDetailMuti(PurchaseDetailMuti.DETAIL, new SingleItem(getString(R.string.remark), detail.getRemark())));
        // The other-fee section, header included, appears only when the order has at least one
        // other fee.
        if (!DataTransUtil.isCollectionEmpty(detail.getOtherDetail())) {
            list.add(new PurchaseDetailMuti(PurchaseDetailMuti.HEAD, getString(R.string.other_fee)));
            for (OtherFee otherFee : detail.getOtherDetail()) {
                list.add(new PurchaseDetailMuti(PurchaseDetailMuti.OTHER_FEE, new SingleItem(otherFee.getName(), "￥" + otherFee.getAmount())));
            }
        }
        PurchaseDetailAdapter mAdapter = new PurchaseDetailAdapter(list);
        // Profit display is turned on only for sales, matching the profit row added only for sales
        // above.
        if (mType == SaleBuyType.sale)
            mAdapter.setShowProfit(true);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, mAdapter);
    }

    @Override
    public void refreshView(UnitDetailTotal detailTotal) {
        // The name goes to the title and the order for every customer; the owed amount and deal
        // count are shown only when the customer id differs from the literal below.
        tvTitleName.setText(detailTotal.getName());
        detail.setCustomerName(detailTotal.getName());
        if (!detail.getCustomerId().equals("thisislingsankehu")) {
            tvTitleName.setText(detailTotal.getName());
            detail.setCustomerName(detailTotal.getName());
            detail.setCustomerAmount(detailTotal.getAmount());
            // A positive amount uses the owe-him text, while zero or a negative amount uses the
            // owe-me text without its sign, so -35 shows as owe-me 35.
            if (detailTotal.getAmount() > 0) {
                tvLeft.setText(getString(R.string.owe_him, detailTotal.getAmount()));
            } else {
                tvLeft.setText(getString(R.string.owe_me, Math.abs(detailTotal.getAmount())));
            }
            tvRight.setText(getString(R.string.deal_total, detailTotal.getOrderCount()));
        }
    }

    @Override
    protected SalePresenterImpl createPresenter() {
        return new SalePresenterImpl(this);
    }
}
