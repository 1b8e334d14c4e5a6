/*
 * Collects two amounts and submits them to the presenter as a Funds record with the saved token,
 * then moves on. The boolean extra "data" tells whether the screen follows registration. If it
 * does, initFund is 0 and skipInventory opens the inventory screen before finishing. Otherwise
 * initFund is 1, the button reads finish, and the screen just closes. Leaving both fields blank
 * skips the request.
 */
package com.zenrevex.jixiaowei.ui.register;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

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

public class PerfectingFundsActivity extends LoadingBaseActivity<PerfectingFundsPresenterImpl>
    implements PerfectingFundsPresenter.View {

    @BindView(R.id.et_honour)
    EditText etHonour;
    @BindView(R.id.et_cash)
    EditText etCash;
    @BindView(R.id.tv_next)
    TextView tvNext;
    //是否从注册界面到这里
    boolean isRegisterFrom;

    /**
     * 完成完善信息填充
     */
    @OnClick(R.id.tv_next)
    public void next() {
        // The request is skipped only when both fields are empty; if one is filled, the other is
        // sent as an empty string.
        if(TextUtils.isEmpty(etHonour.getText().toString()) && TextUtils.isEmpty(etCash.getText().toString())){
            skipInventory();
            return;
        }
        Funds funds = new Funds();
        // et_cash maps to cashAmount and et_honour maps to bankAmount.
        funds.setCashAmount(etCash.getText().toString());
        funds.setBankAmount(etHonour.getText().toString());
        funds.setInitFund(isRegisterFrom?0:1);
        mPresenter.perfectFunds(sp.getToken(),funds);
    }

    public static void actionStart(Context mContext,boolean isRegisterFrom) {
        mContext.startActivity(new Intent(mContext, PerfectingFundsActivity.class)
            .putExtra("data", isRegisterFrom));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfecting_funds;
    }

    @Override
    protected void initViews() {
        isRegisterFrom = getIntent().getBooleanExtra("data",false);
        if (!isRegisterFrom){
            tvNext.setText(R.string.finish);
        }
    }

    @Override
    protected PerfectingFundsPresenterImpl createPresenter() {
        return new PerfectingFundsPresenterImpl(this);
    }

    @Override
    public void refreshView(BaseBean mData) {
        // Any successful response moves on; mData is not read.
        skipInventory();
    }

    private void skipInventory(){
        if (isRegisterFrom){
            startActivity(new Intent(mContext, PerfectInventoryActivity.class));
        }
        // finish runs in both cases, so this screen leaves the back stack after it starts the next
        // one.
        finish();
    }

    /**
     * Left empty because this screen uses only perfectFunds from the shared presenter view.
     */
    @Override
    public void getFundsInfoSuccess(Funds fundsInfo) {

    }

    @Override
    public void getFundRecordsSuccess(List<FundsRecord> list) {

    }
}
