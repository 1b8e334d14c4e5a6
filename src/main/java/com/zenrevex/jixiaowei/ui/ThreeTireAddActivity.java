/*
 * Form for adding or editing one tire record. An empty or absent "data" extra means a new record;
 * otherwise the id is used to fetch the existing record into the form. Supplier, customer and
 * goods are chosen in other screens and come back through onActivityResult, which stores their ids
 * beside the names shown. A picked photo is uploaded, and the url that comes back is kept.
 * Submitting collects the fields and stored ids into a ThreeTire and hands it to the presenter,
 * whose callbacks fill the form, show the uploaded picture or close the form.
 */
package com.zenrevex.jixiaowei.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.GoodsBean;
import com.zenrevex.jixiaowei.bean.RelativeUnit;
import com.zenrevex.jixiaowei.bean.ThreeTire;
import com.zenrevex.jixiaowei.bean.ThreeTireList;
import com.zenrevex.jixiaowei.bean.TireNumber;
import com.zenrevex.jixiaowei.presenter.ThreeTirePresenter;
import com.zenrevex.jixiaowei.presenter.impl.ThreeTirePresenterImpl;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.GlideUtils;
import com.zenrevex.jixiaowei.utils.OptionsSelectUtil;
import com.zenrevex.jixiaowei.widget.NumberDecimalText;
import com.zenrevex.jixiaowei.widget.listener.MyTextWatcher;

import java.util.List;

public class ThreeTireAddActivity extends LoadingBaseActivity<ThreeTirePresenterImpl> implements
        ThreeTirePresenter.View, MyTextWatcher {


    @BindView(R.id.tv_tire_NO)
    EditText tvTireNO;

    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;

    @BindView(R.id.tv_tire_depth)
    EditText tvTireDepth;

    @BindView(R.id.tv_supplier)
    TextView tvSupplier;

    @BindView(R.id.cb_supplier_is_pay)
    CheckBox cbSupplierIsPay;

    @BindView(R.id.ll_pay_supplier)
    LinearLayout llPaySupplier;

    @BindView(R.id.tv_sup_pay_fee)
    NumberDecimalText tvSupPayFee;

    @BindView(R.id.tv_sup_pay_time)
    TextView tvSupPayTime;

    @BindView(R.id.tv_cus)
    TextView tvCus;

    @BindView(R.id.cb_cus_is_pay)
    CheckBox cbCusIsPay;

    @BindView(R.id.ll_pay_cus)
    LinearLayout llPayCus;

    @BindView(R.id.tv_cus_pay_fee)
    NumberDecimalText tvCusPayFee;

    @BindView(R.id.tv_cus_pay_time)
    TextView tvCusPayTime;

    @BindView(R.id.tv_return_time)
    TextView tvReturnTime;

    @BindView(R.id.tv_profit_fee)
    EditText tvProfitFee;

    @BindView(R.id.iv_pic)
    ImageView ivPic;

    /**
     * Id of the record being edited, read in initViews; when it is empty the form submits a new
     * record.
     */
    String mId;

    /**
     * Ids and picture url gathered from picker results or from getDetailSuccess; on submit these
     * are sent in place of the names shown on screen.
     */
    String goodsId, supplierId, customerId, shop_pic_path;

    public static void actionStart(Context context, String id){
        context.startActivity(new Intent(context, ThreeTireAddActivity.class).putExtra("data", id));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_three_tire;
    }

    @Override
    protected void initViews() {
        mId = getIntent().getStringExtra("data");
        // The paid checkboxes show or hide their amount and date panels. They are registered
        // before getDetail runs, so setChecked in getDetailSuccess also updates the panels
        // whenever it changes the state.
        cbSupplierIsPay.setOnCheckedChangeListener((compoundButton, b) -> llPaySupplier.setVisibility(b ? View.VISIBLE : View.GONE));
        cbCusIsPay.setOnCheckedChangeListener((compoundButton, b) -> llPayCus.setVisibility(b ? View.VISIBLE : View.GONE));

        if (!TextUtils.isEmpty(mId)){
            mPresenter.getDetail(sp.getToken(), mId);
        }

        // Both fee fields report edits to onTextChanged, which recomputes the profit field.
        tvSupPayFee.setMyTextWatcher(this);
        tvCusPayFee.setMyTextWatcher(this);
    }

    @Override
    protected ThreeTirePresenterImpl createPresenter() {
        return new ThreeTirePresenterImpl(this);
    }

    @OnClick(R.id.tv_sure)
    public void admit(){
        // Goods name, depth, supplier and customer must be filled; the tire number is not checked
        // here. The method returns at the first view for which CommonUtil.checkTextViewEmpty
        // returns true.
        TextView[] requiredViews = {tvGoodsName, tvTireDepth, tvSupplier, tvCus};
        for (TextView textView : requiredViews) {
            if (CommonUtil.checkTextViewEmpty(mContext, textView)) return;
        }
        ThreeTire tire = new ThreeTire();
        tire.setTyreNumber(tvTireNO.getText().toString().trim());
        tire.setGoodsId(goodsId);
        tire.setLinesLength(tvTireDepth.getText().toString().trim());
        tire.setSupplierId(supplierId);
        tire.setSupplierState(cbSupplierIsPay.isChecked() ? 1 : 0);
        // Amount and date are set only while the paid box is ticked, so values in a hidden panel
        // are left unset on the bean.
        if (cbSupplierIsPay.isChecked()){
            tire.setSupplierAmount(tvSupPayFee.getText().toString().trim());
            tire.setSupplierDate(CommonUtil.getHandleDate(tvSupPayTime.getText().toString().trim()));
        }
        tire.setCustomerId(customerId);
        tire.setCustomerState(cbCusIsPay.isChecked() ? 1 : 0);
        if (cbCusIsPay.isChecked()){
            tire.setCustomerAmount(tvCusPayFee.getText().toString().trim());
            tire.setCustomerDate(CommonUtil.getHandleDate(tvCusPayTime.getText().toString().trim()));
        }
        tire.setReturnDate(CommonUtil.getHandleDate(tvReturnTime.getText().toString().trim()));
        tire.setAmount(tvProfitFee.getText().toString().trim());
        tire.setPicture(shop_pic_path);
        // The id is attached only when editing an existing record; a new record goes to add
        // without one.
        if (!TextUtils.isEmpty(mId)){
            tire.setId(mId);
        }
        Log.e("KKKK", DataTransUtil.parseBeanToJson(tire));
        mPresenter.add(sp.getToken(), tire);
    }

    @OnClick(R.id.tv_supplier)
    public void selectSupplier(){
        // 110 and 120 are the request codes that onActivityResult uses to tell a supplier choice
        // from a customer choice.
        RelativeUnitActivity.actionStart(mContext, 110);
    }

    @OnClick(R.id.tv_cus)
    public void selectCustomer(){
        RelativeUnitActivity.actionStart(mContext, 120);
    }

    @OnClick({R.id.tv_sup_pay_time, R.id.tv_cus_pay_time, R.id.tv_return_time})
    public void selectDate(View v){
        // One handler serves all three date fields; the tapped view is cast to TextView and passed
        // on.
        OptionsSelectUtil.alertDate(mContext, (TextView)v);
    }

    @OnClick(R.id.ll_goods_name)
    public void selectGoodsName(){
        GoodsListActivity.actionStart(mContext, true);
    }

    @OnClick(R.id.iv_select_pic)
    public void selectPic(){
        // Request code 11 is reused for the upload call and matched again in getPicUrlSuccess.
        takePhotoSingle(11);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. Each case reads its picked object from the "data" extra,
        // except 11, which reads the "result" string list.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode){
                case 110:
                    RelativeUnit unit = (RelativeUnit) data.getSerializableExtra("data");
                    tvSupplier.setText(unit.getName());
                    supplierId = unit.getId();
                    break;

                case 120:
                    RelativeUnit unit1 = (RelativeUnit) data.getSerializableExtra("data");
                    tvCus.setText(unit1.getName());
                    customerId = unit1.getId();
                    break;

                case 111:
                    GoodsBean goodsBean = (GoodsBean) data.getSerializableExtra("data");
                    tvGoodsName.setText(goodsBean.getName());
                    goodsId = goodsBean.getId();
                    break;

                case 11:
                    List<String> picList = data.getStringArrayListExtra("result");
                    // Each path is uploaded separately with code 11. Every successful upload
                    // replaces the shown picture and shop_pic_path, so with several paths the last
                    // callback wins.
                    if (!DataTransUtil.isCollectionEmpty(picList)){
                        for (String path : picList){
                            mPresenter.uploadPicture(sp.getToken(), path, requestCode);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void addSuccess() {
        // Hides the keyboard before closing the form once the presenter reports success.
        CommonUtil.hindSoftKeyBoard(this);
        finish();
    }

    /**
     * Part of the presenter view interface; this form has no list to fill.
     */
    @Override
    public void getListSuccess(ThreeTireList data) {

    }

    @Override
    public void getDetailSuccess(ThreeTire data) {
        tvTireNO.setText(data.getTyreNumber());
        tvGoodsName.setText(data.getGoodsName());
        goodsId = data.getGoodsId();
        tvTireDepth.setText(data.getLinesLength());
        tvSupplier.setText(data.getSupplierName());
        supplierId = data.getSupplierId();
        // setChecked fires the listener from initViews when it changes the state, so the panel is
        // shown or hidden before its fields are filled.
        cbSupplierIsPay.setChecked(data.getSupplierState() == 1);
        if (cbSupplierIsPay.isChecked()){
            tvSupPayFee.setText(data.getSupplierAmount());
            tvSupPayTime.setText(data.getSupplierDate());
        }
        tvCus.setText(data.getCustomerName());
        customerId = data.getCustomerId();
        cbCusIsPay.setChecked(data.getCustomerState() == 1);
        if (cbCusIsPay.isChecked()){
            tvCusPayFee.setText(data.getCustomerAmount());
            tvCusPayTime.setText(data.getCustomerDate());
        }
        tvReturnTime.setText(data.getReturnDate());
        tvProfitFee.setText(data.getAmount());
        // Keeps the existing picture url, so a resubmit without a new photo sends it back
        // unchanged.
        if (!TextUtils.isEmpty(data.getPicture())){
            shop_pic_path = data.getPicture();
            GlideUtils.load(mContext, shop_pic_path, ivPic);
        }
    }

    @Override
    public void getTireNumberListSuccess(List<TireNumber> data) {

    }

    @Override
    public void getPicUrlSuccess(String url, int uploadItem) {
        switch (uploadItem){
            case 11:
                GlideUtils.load(mContext, url, ivPic);
                shop_pic_path = url;
                break;
        }
    }

    @Override
    public void onTextChanged(String text) {
        String supplierFee = tvSupPayFee.getText().toString();
        String customerFee = tvCusPayFee.getText().toString();
        // The text argument is ignored; both fields are read each time. With both empty the profit
        // is cleared; otherwise it is the supplier fee minus the customer fee. For example, values
        // parsing to 100 and 80 give "20.0".
        if (TextUtils.isEmpty(supplierFee) && TextUtils.isEmpty(customerFee)){
            tvProfitFee.setText("");
        }else {
            float profit = CommonUtil.parseFloat(supplierFee) - CommonUtil.parseFloat(customerFee);
            tvProfitFee.setText(String.valueOf(profit));
        }
    }
}
