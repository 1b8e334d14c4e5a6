/*
 * Form for creating or editing a sale, or a purchase when the SaleBuyType extra is buy, in which
 * case initTypeData relabels the same fields. Selected goods and extra fees live in the
 * SelectGoodsUtil and OtherFeeUtil singletons. Result codes 111 and 112 copy them into the adapter
 * and the fee text, and onDestroy clears both. admit validates the form and builds a Sale, then
 * calls addSale when no saleId came in or updateSale when a PurchaseList was passed for editing.
 * The presenter's callbacks close the screen on success and fill in last prices for newly chosen
 * goods.
 */
package com.zenrevex.jixiaowei.ui.sale_buy;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.AddGoodsAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.Goods;
import com.zenrevex.jixiaowei.bean.OtherFee;
import com.zenrevex.jixiaowei.bean.OtherFeeUtil;
import com.zenrevex.jixiaowei.bean.PurchaseList;
import com.zenrevex.jixiaowei.bean.RelativeUnit;
import com.zenrevex.jixiaowei.bean.Sale;
import com.zenrevex.jixiaowei.bean.SaleBuyType;
import com.zenrevex.jixiaowei.bean.SaleTotal;
import com.zenrevex.jixiaowei.bean.SelectGoodsUtil;
import com.zenrevex.jixiaowei.bean.UnitDetailTotal;
import com.zenrevex.jixiaowei.presenter.SalePresenter;
import com.zenrevex.jixiaowei.presenter.impl.SalePresenterImpl;
import com.zenrevex.jixiaowei.ui.RelativeUnitActivity;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.OptionsSelectUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;
import com.zenrevex.jixiaowei.widget.TitleBar;

import java.util.Date;
import java.util.List;

public class AddSaleActivity extends LoadingBaseActivity<SalePresenterImpl> implements SalePresenter.View,AddGoodsAdapter.GoodsChangeListener {
    @BindView(R.id.wTitle)
    TitleBar wTitle;
    @BindView(R.id.ll_form)
    LinearLayout llForm;
    @BindView(R.id.tv_cus)
    TextView tvCus;
    @BindView(R.id.tv_sale_date)
    TextView tvSaleDate;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_all_fee)
    TextView tvTotalPrice;
    @BindView(R.id.tv_gathering_fee)
    EditText tvGatheringFee;
    @BindView(R.id.rg_pay_type)
    RadioGroup rgPayType;
    @BindView(R.id.tv_other_fee)
    TextView tvOtherFee;
    @BindView(R.id.tv_remark)
    EditText tvRemark;
    @BindView(R.id.tv_date_name)
    TextView tvDateName;
    @BindView(R.id.tv_fee_name)
    TextView tvFeeName;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;

    /**
     * Read from the "data" extra. It is passed to the adapter and to every presenter call, and
     * only the buy value changes the labels.
     */
    SaleBuyType mType;
    AddGoodsAdapter addGoodsAdapter;
    String customerId;
    /**
     * Non-empty only when a PurchaseList was passed in; admit uses it to choose between add and
     * update.
     */
    String saleId;

    /**
     * Null for a new record until a code-112 result arrives, and sent with the Sale as it stands.
     */
    List<OtherFee> otherFeeDetails;

    public static void actionStart(Context context, SaleBuyType type) {
        context.startActivity(new Intent(context, AddSaleActivity.class).putExtra("data", type));
    }
    /**
     * Variant used for editing: the existing record travels under "saleDetail" and pre-fills the
     * form.
     */
    public static void actionStart(Context context, SaleBuyType type,PurchaseList saleDetail) {
        context.startActivity(new Intent(context, AddSaleActivity.class).putExtra("data", type).putExtra("saleDetail",saleDetail));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_sale;
    }

    @Override
    protected void initViews() {
        initTypeData();
    }

    private void initTypeData() {
        mType = (SaleBuyType) getIntent().getSerializableExtra("data");
        addGoodsAdapter = new AddGoodsAdapter(R.layout.item_add_goods, mType,this);
        // The footer row with ll_add sits below the goods list and opens goods selection.
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.footer_add_goods, null);
        footerView.findViewById(R.id.ll_add).setOnClickListener(v -> addGoods());
        addGoodsAdapter.addFooterView(footerView);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvGoods, addGoodsAdapter);

        // Touching a blank part of the form moves focus to the container, taking it away from the
        // edit fields. Returning false lets the touch continue to be handled normally.
        llForm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                llForm.setFocusable(true);
                llForm.setFocusableInTouchMode(true);
                llForm.requestFocus();
                return false;
            }
        });
        // Only buy changes texts; for any other type the layout's own sale labels stay.
        if (mType==SaleBuyType.buy) {
            //购货
            wTitle.setTitleText(R.string.purchase);
            tvCus.setHint(R.string.purchase_object_hint);
            tvDateName.setText(R.string.purchase_date);
            tvSaleDate.setHint(R.string.purchase_date_hint);
            tvFeeName.setText(R.string.pay_fee);
            tvGatheringFee.setHint(R.string.pay_fee_hint);
            tvTypeName.setText(R.string.pay_way);

        }

        // The default paid amount is "0.00", which the edit branch below overwrites with the
        // record's value.
        tvGatheringFee.setText("0.00");
        PurchaseList detailInfo = (PurchaseList) getIntent().getSerializableExtra("saleDetail");
        if(detailInfo!=null) {
            saleId = detailInfo.getId();
            tvCus.setText(detailInfo.getCustomerName());
            customerId=detailInfo.getCustomerId();
            tvSaleDate.setText(detailInfo.getTradeDate());
            tvTotalCount.setText(detailInfo.getTotalCount());
            tvTotalPrice.setText(detailInfo.getTotalAmount());
            tvGatheringFee.setText(detailInfo.getRealPay());
            // A stored pay type equal to the cash string selects rb_cash; any other value selects
            // rb_honour.
            rgPayType.check(detailInfo.getPayType().equals(getString(R.string.cash)) ? R.id.rb_cash : R.id.rb_honour);
            tvRemark.setText(detailInfo.getRemark());
            // The singleton must be seeded before setNewData so the adapter shows it and later
            // totals and submission include the existing items.
            SelectGoodsUtil.getInstance().add(detailInfo.getItems());
            addGoodsAdapter.setNewData(SelectGoodsUtil.getInstance().getGoodsList());

            tvOtherFee.setText(detailInfo.getOtherFee());
            otherFeeDetails = detailInfo.getOtherDetail();
            // Seeding OtherFeeUtil lets the fee list screen start from the record's existing fees.
            OtherFeeUtil.getInstance().add(otherFeeDetails);

        }else {
            tvSaleDate.setText(CommonUtil.getDate(new Date()));
        }
    }
    private void addGoods() {
        SelectGoodsActivity.actionStart(mContext);
    }
    @OnClick(R.id.tv_cus)
    public void selectCustomer() {
        RelativeUnitActivity.actionStart(mContext, 110);
    }

    @OnClick(R.id.tv_sale_date)
    public void selectDate() {
        OptionsSelectUtil.alertDate(mContext, tvSaleDate);
    }
    @OnClick(R.id.tv_other_fee)
    public void selectOtherFee() {
        OtherFeeListActivity.actionStart(mContext);
    }
    @OnClick(R.id.tv_sure)
    public void admit() {
        // Customer, date and paid amount are required; the first empty one stops submission.
        TextView[] textviews = {tvCus, tvSaleDate,tvGatheringFee};
        for (TextView tv : textviews) {
            if (CommonUtil.checkTextViewEmpty(mContext, tv)) return;
        }
        // An empty adapter and SelectGoodsUtil.isGoodsEmpty are checked separately with different
        // messages, so rows on screen do not by themselves allow submission.
        if (addGoodsAdapter.getData().size()<1) {
            showToast(R.string.select_goods);
            return;
        }
        if (SelectGoodsUtil.getInstance().isGoodsEmpty()) {
            showToast(R.string.select_goods_);
            return;
        }
        Sale sale = new Sale();
        sale.setCustomerId(customerId);
        sale.setTradeDate(tvSaleDate.getText().toString().trim());
        sale.setGoodsDetails(SelectGoodsUtil.getInstance().getGoodsList());
        sale.setTotalCount(tvTotalCount.getText().toString().trim());
        sale.setTotalPrice(tvTotalPrice.getText().toString().trim());
        sale.setRealPay(tvGatheringFee.getText().toString().trim());
        sale.setPayType(getString(rgPayType.getCheckedRadioButtonId() == R.id.rb_cash ? R.string.cash : R.string.honour));
        sale.setRemark(tvRemark.getText().toString().trim());
        // Clears the id of each goods item held by SelectGoodsUtil before the request is made.
        for (Goods goods : SelectGoodsUtil.getInstance().getGoodsList()) {
            goods.setId("");
        }
        sale.setOtherDetails(otherFeeDetails);
        sale.setOtherPay(tvOtherFee.getText().toString().trim());

        // TextUtils.isEmpty treats both null and "" as a new record, so only a passed-in
        // PurchaseList leads to an update.
        if (TextUtils.isEmpty(saleId)) {
            mPresenter.addSale(sp.getToken(),mType, sale);
        }else {
            sale.setId(saleId);
            // Logs the update payload as JSON at error level.
            Log.e("fafagahhhhh", DataTransUtil.parseBeanToJson(sale));
            mPresenter.updateSale(sp.getToken(),mType, sale);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 110: {
                    // Same customer-picker contract as AddOtherFeeActivity: a RelativeUnit under
                    // "data".
                    RelativeUnit unit = (RelativeUnit) data.getSerializableExtra("data");
                    tvCus.setText(unit.getName());
                    customerId = unit.getId();
                    break;
                }
                case 111:{
                    // Refreshes the rows and recomputes totals, then requests the last price for
                    // each id in getNewKeyList. Each reply comes back separately through
                    // getLastPriceSuccess.
                    addGoodsAdapter.setNewData(SelectGoodsUtil.getInstance().getGoodsList());
                    goodsChange();
                    for (String goodsId : SelectGoodsUtil.getInstance().getNewKeyList()) {
                        mPresenter.getLastPrice(sp.getToken(), mType, goodsId);
                    }
                    break;
                }
                case 112:{
                    // Replaces the list reference with the singleton's current list and shows the
                    // singleton's total as the other-fee text.
                    otherFeeDetails = OtherFeeUtil.getInstance().getOtherFeeList();
                    tvOtherFee.setText(OtherFeeUtil.getInstance().getTotalPrice());
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    protected SalePresenterImpl createPresenter() {
        return new SalePresenterImpl(this);
    }

    @Override
    public void getListSuccess(List<PurchaseList> list) {

    }

    @Override
    public void getTotalSuccess(SaleTotal stockTotalBean) {

    }

    /**
     * Hides the keyboard before closing so it does not stay open over the previous screen.
     */
    @Override
    public void addSuccess() {
        CommonUtil.hindSoftKeyBoard(this);
        finish();
    }

    /**
     * The list is redrawn only when SelectGoodsUtil reports that it stored the price for that
     * goods id.
     */
    @Override
    public void getLastPriceSuccess(String goodsId,String lastPrice) {
        if (SelectGoodsUtil.getInstance().setGoodsLastPrice(goodsId, lastPrice)) {
            addGoodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void delSaleSuccess() {

    }

    @Override
    public void refreshView(UnitDetailTotal mData) {

    }

    /**
     * Both singletons outlive the activity, so they are cleared here. Otherwise the next form
     * would start with these goods and fees.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SelectGoodsUtil.getInstance().clearAll();
        OtherFeeUtil.getInstance().clearAll();
    }

    /**
     * Also the adapter's change callback; totals are always recomputed from SelectGoodsUtil, not
     * from the adapter rows.
     */
    @Override
    public void goodsChange() {
        tvTotalCount.setText(String.valueOf(SelectGoodsUtil.getInstance().getTotalCount()));
        tvTotalPrice.setText(String.valueOf(SelectGoodsUtil.getInstance().getTotalPrice()));

    }
}
