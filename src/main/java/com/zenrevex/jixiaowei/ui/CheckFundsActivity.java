/*
 * Shows the recorded bank and cash amounts next to inputs for the real amounts, and submits the
 * real amounts through the presenter. initViews requests the stored funds, whose reply fills the
 * recorded fields. The confirm button builds a Funds from whichever real field is filled and sends
 * it, and any refreshView reply closes the screen. A header action opens the record list.
 */
package com.zenrevex.jixiaowei.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.BaseBean;
import com.zenrevex.jixiaowei.bean.Funds;
import com.zenrevex.jixiaowei.bean.FundsRecord;
import com.zenrevex.jixiaowei.presenter.PerfectingFundsPresenter;
import com.zenrevex.jixiaowei.presenter.impl.PerfectingFundsPresenterImpl;

import java.util.List;

public class CheckFundsActivity extends LoadingBaseActivity<PerfectingFundsPresenterImpl> implements PerfectingFundsPresenter.View {

    @BindView(R.id.et_honour)
    EditText etHonour;
    @BindView(R.id.et_cash)
    EditText etCash;
    @BindView(R.id.et_real_honour)
    EditText etRealHonour;
    @BindView(R.id.et_real_cash)
    EditText etRealCash;
    @BindView(R.id.ll_form)
    LinearLayout llForm;

    @Override
    protected PerfectingFundsPresenterImpl createPresenter() {
        return new PerfectingFundsPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_funds;
    }

    @Override
    protected void initViews() {
        mPresenter.getFundsInfo(sp.getToken());
    }

    @OnClick(R.id.tv_sure)
    public void next() {
        // Nothing is sent when both real fields are empty; when only one is filled, only that
        // amount is set on the Funds.
        if (TextUtils.isEmpty(etRealHonour.getText().toString()) && TextUtils.isEmpty(etRealCash.getText().toString())) {
            return;
        }
        Funds funds = new Funds();
        if (!TextUtils.isEmpty(etRealCash.getText().toString())) {
            funds.setCashAmount(etRealCash.getText().toString());
        }
        if (!TextUtils.isEmpty(etRealHonour.getText().toString())) {
            funds.setBankAmount(etRealHonour.getText().toString());
        }

        // Every submission sets initFund to 1, whichever fields were filled.
        funds.setInitFund(1);

        mPresenter.perfectFunds(sp.getToken(), funds);
    }

    @Override
    public void refreshView(BaseBean mData) {
        // Any refreshView reply from the presenter closes the screen.
        finish();
    }

    @Override
    public void getFundsInfoSuccess(Funds funds) {
        // The cash and bank inputs are filled from the stored amounts once the presenter replies.
        etCash.setText(funds.getCashAmount());
        etHonour.setText(funds.getBankAmount());
        // Lets the form container itself take focus, including in touch mode.
        llForm.setFocusable(true);
        llForm.setFocusableInTouchMode(true);
    }

    @Override
    public void getFundRecordsSuccess(List<FundsRecord> list) {

    }

    @OnClick(R.id.tv_right)
    public void checkRecords() {
        startActivity(new Intent(mContext, CheckRecordActivity.class));
    }
}
