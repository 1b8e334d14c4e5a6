/*
 * Form for recording a tire repair: customer, fee, amount actually received, pay type, consumables
 * used, date and remark. It is submitted as a Budget through TireRepairPresenterImpl. The customer
 * comes back under request code 110. Consumables are read from the ConsumablesUtil singleton when
 * request code 113 returns, and that singleton is cleared in onDestroy. On addTireRepairSuccess
 * the keyboard is hidden and the screen closes.
 */
package com.zenrevex.jixiaowei.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.Budget;
import com.zenrevex.jixiaowei.bean.ConsumablesUtil;
import com.zenrevex.jixiaowei.bean.GoodsBean;
import com.zenrevex.jixiaowei.bean.RelativeUnit;
import com.zenrevex.jixiaowei.presenter.TireRepairPresenter;
import com.zenrevex.jixiaowei.presenter.impl.TireRepairPresenterImpl;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.OptionsSelectUtil;
import com.zenrevex.jixiaowei.widget.NumberDecimalText;

import java.util.List;

public class AddTireRepairActivity extends LoadingBaseActivity<TireRepairPresenterImpl> implements TireRepairPresenter.View {

    @BindView(R.id.tv_cus)
    TextView tvCus;
    @BindView(R.id.tv_fee)
    NumberDecimalText tvFee;
    @BindView(R.id.tv_real_income)
    NumberDecimalText tvRealIncome;
    @BindView(R.id.rg_pay_type)
    RadioGroup rgPayType;
    @BindView(R.id.tv_consumables)
    TextView tvConsumables;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_remark)
    EditText tvRemark;

    /**
     * Set only from the request-110 result, together with tvCus's text.
     */
    String customerId;
    /**
     * Consumables read from ConsumablesUtil. They are attached to the Budget only when the list is
     * not empty.
     */
    List<GoodsBean> goodsDetails;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_repair;
    }

    @Override
    protected void initViews() {
        initMoneyText();
    }


    @OnClick(R.id.tv_cus)
    public void selectCustomer() {
        // 110 is the request code onActivityResult matches to read the picked RelativeUnit from
        // the "data" extra.
        RelativeUnitActivity.actionStart(mContext, 110);
    }

    @OnClick(R.id.tv_date)
    public void selectDate() {
        OptionsSelectUtil.alertDate(mContext, tvDate);
    }

    @OnClick(R.id.tv_consumables)
    public void selectConsumables() {
        ConsumablesListActivity.actionStart(mContext);
    }

    @OnClick(R.id.tv_sure)
    public void admit() {
        // The checks run in this order and stop at the first view CommonUtil reports as empty, so
        // nothing is sent unless customer, fee and real income are all filled.
        TextView[] textviews = {tvCus, tvFee, tvRealIncome};
        for (TextView textView : textviews)
            if (CommonUtil.checkTextViewEmpty(mContext, textView))
                return;
        Budget budget = new Budget();
        budget.setCustomerId(customerId);
        budget.setAmount(tvFee.getText().toString().trim());
        budget.setRealPay(tvRealIncome.getText().toString().trim());
        // Any checked button other than rb_cash, or no checked button at all, maps to the honour
        // string.
        budget.setPayType(getString(rgPayType.getCheckedRadioButtonId() == R.id.rb_cash ?
                R.string.cash : R.string.honour));
        budget.setTradeDate(tvDate.getText().toString().trim());
        budget.setRemark(tvRemark.getText().toString().trim());
        if (!DataTransUtil.isCollectionEmpty(goodsDetails))
            budget.setOtherGoodsList(goodsDetails);
        mPresenter.addTireRepair(sp.getToken(), budget);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are read; cancellations leave the form as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 110:
                    RelativeUnit unit = (RelativeUnit) data.getSerializableExtra("data");
                    tvCus.setText(unit.getName());
                    customerId = unit.getId();
                    break;
                case 113:
                    // The list and its total come from the shared singleton, not from the result
                    // intent.
                    goodsDetails = ConsumablesUtil.getInstance().getGoodsList();
                    tvConsumables.setText(ConsumablesUtil.getInstance().getTotalPrice());
                    break;
            }
        }
    }

    @Override
    public void addTireRepairSuccess() {
        CommonUtil.hindSoftKeyBoard(this);
        finish();
    }

    @Override
    public void getTireRepairListSuccess(List<Budget> list) {

    }

    @Override
    public void getTireRepairTotalSuccess(String total) {

    }

    @Override
    protected TireRepairPresenterImpl createPresenter() {
        return new TireRepairPresenterImpl(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the singleton here stops the consumables chosen on this screen from carrying
        // over to the next reader of ConsumablesUtil.
        ConsumablesUtil.getInstance().clearAll();
    }


    /**
     * When the fee field loses focus and real income is blank, the fee is copied over: typing 200
     * and leaving the field fills real income with 200. Income that was already entered is never
     * overwritten.
     */
    public void initMoneyText() {
        tvFee.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && TextUtils.isEmpty(tvRealIncome.getText().toString())) {
                    tvRealIncome.setText(tvFee.getText().toString());
                }
            }
        });
    }

}
