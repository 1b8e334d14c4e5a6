/*
 * Collects one extra fee entry from a form, stores it in the shared OtherFeeUtil singleton and
 * closes the screen. The date field starts at today's date. Tapping the customer field opens
 * RelativeUnitActivity with request code 110, and onActivityResult copies the returned unit's name
 * and id into the form. Submitting builds an OtherFee from the trimmed field texts and adds it to
 * OtherFeeUtil, where AddSaleActivity later reads the fee list and total.
 */
package com.zenrevex.jixiaowei.ui.sale_buy;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.BaseActivity;
import com.zenrevex.jixiaowei.bean.OtherFee;
import com.zenrevex.jixiaowei.bean.OtherFeeUtil;
import com.zenrevex.jixiaowei.bean.RelativeUnit;
import com.zenrevex.jixiaowei.ui.RelativeUnitActivity;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.OptionsSelectUtil;

import java.util.Date;

public class AddOtherFeeActivity extends BaseActivity {
    @BindView(R.id.tv_fee)
    TextView tvTotalFee;
    @BindView(R.id.tv_gathering_fee)
    EditText tvRealFee;
    @BindView(R.id.rg_pay_type)
    RadioGroup rgPayType;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_remark)
    EditText tvRemark;
    @BindView(R.id.tv_cus)
    TextView tvCus;
    @BindView(R.id.tv_name)
    EditText tvName;
    /**
     * Set only from the code-110 picker result and copied into the OtherFee unchanged, so it stays
     * null if no customer was picked this way.
     */
    String customerId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_other_fee;
    }

    @Override
    protected void initViews() {
        tvDate.setText(CommonUtil.getDate(new Date()));
    }

    @OnClick(R.id.tv_cus)
    public void selectCustomer() {
        RelativeUnitActivity.actionStart(mContext, 110);
    }
    @OnClick(R.id.tv_date)
    public void selectDate() {
        OptionsSelectUtil.alertDate(mContext, tvDate);
    }
    @OnClick(R.id.tv_sure)
    public void admit() {
        // Only customer, total fee and real fee are required; name, date and remark may be blank.
        // The first check that returns true stops submission.
        TextView[] textviews = {tvCus,tvTotalFee,tvRealFee};
        for (TextView tv : textviews) {
            if (CommonUtil.checkTextViewEmpty(mContext, tv)) return;
        }
        OtherFee otherFee = new OtherFee();
        otherFee.setName(tvName.getText().toString().trim());
        otherFee.setCustomerId(customerId);
        otherFee.setCustomerName(tvCus.getText().toString().trim());
        otherFee.setAmount(tvTotalFee.getText().toString().trim());
        otherFee.setRealPay(tvRealFee.getText().toString().trim());
        otherFee.setoDate(tvDate.getText().toString().trim());
        // Any checked id other than rb_cash, including no selection (-1), is stored as the honour
        // pay type.
        otherFee.setPayType(getString(rgPayType.getCheckedRadioButtonId() == R.id.rb_cash ? R.string.cash : R.string.honour));
        otherFee.setRemark(tvRemark.getText().toString().trim());
        // The entry lives on in the singleton after this screen finishes; AddSaleActivity clears
        // it with clearAll in its onDestroy.
        OtherFeeUtil.getInstance().add(otherFee);
        CommonUtil.hindSoftKeyBoard(this);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 110: {
                    // The picker must return a RelativeUnit under the "data" extra.
                    RelativeUnit unit = (RelativeUnit) data.getSerializableExtra("data");
                    tvCus.setText(unit.getName());
                    customerId = unit.getId();
                    break;
                }
                default:
                    break;
            }
        }
    }
}
