/*
 * Shows one fund check record passed in the launching intent: the recorded and real bank and cash
 * amounts, the time and the balance, each amount prefixed with a yuan sign. The balance is colored
 * blue when it is below zero and dark gray otherwise.
 */
package com.zenrevex.jixiaowei.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.FundsRecord;

public class CheckRecordDetailActivity extends LoadingBaseActivity {

    @BindView(R.id.tv_account_honour)
    TextView tvAccountHonour;
    @BindView(R.id.tv_account_cash)
    TextView tvAccountCash;
    @BindView(R.id.tv_real_honour)
    TextView tvRealHonour;
    @BindView(R.id.tv_real_cash)
    TextView tvRealCash;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    /**
     * The record goes in as an extra under "data", and initViews casts it back to FundsRecord with
     * getSerializableExtra.
     */
    public static void actionStart(Context context, FundsRecord record) {
        context.startActivity(new Intent(context, CheckRecordDetailActivity.class)
                .putExtra("data", record));
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, because this screen only shows the record it is given.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_record_detail;
    }

    @Override
    protected void initViews() {
        FundsRecord record = (FundsRecord) getIntent().getSerializableExtra("data");
        tvAccountHonour.setText("￥" + record.getOldBankAmount());
        tvAccountCash.setText("￥" + record.getOldCashAmount());
        tvRealHonour.setText("￥" + record.getBankAmount());
        tvRealCash.setText("￥" + record.getCashAmount());
        tvTime.setText(record.getCreateTime());
        tvMoney.setText("￥" + record.getBalance());
        // Example: a balance of -12.5 is shown as "￥-12.5" in blue, and a balance of 0 or more is
        // shown in gray.
        if (record.getBalance() < 0.0F) {
            tvMoney.setTextColor(mContext.getResources().getColor(R.color.mine_blue));
        } else {
            tvMoney.setTextColor(mContext.getResources().getColor(R.color.gray_333));
        }
    }

}
