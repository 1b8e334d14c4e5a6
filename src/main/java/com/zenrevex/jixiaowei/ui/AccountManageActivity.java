/*
 * Shows a list of accounts for management, with a delete action on the option button. initViews
 * labels that button, sets up the adapter and redraws a row when it is tapped. actionStart is the
 * entry point and puts the type code under the "data" extra.
 */
package com.zenrevex.jixiaowei.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.AccountManageAdapter;
import com.zenrevex.jixiaowei.base.BaseActivity;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

public class AccountManageActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_option)
    TextView tvOption;

    AccountManageAdapter mAdapter;

    /**
     * The tv_right button closes the screen.
     */
    @OnClick(R.id.tv_right)
    public void back() {
        finish();
    }

    /**
     * type is 0 for the created list and 1 for the joined list, as sent from AccountActivity.
     */
    public static void actionStart(Context context, int type) {
        context.startActivity(new Intent(context, AccountManageActivity.class).putExtra("data", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_manage;
    }

    @Override
    protected void initViews() {
        tvOption.setText(R.string.delete);
        mAdapter = new AccountManageAdapter(R.layout.item_account_manage);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, true, mAdapter);

        //测试数据
        for (int i = 0; i < 3; i++) {
            mAdapter.addData("");
        }

        // Tapping a row only rebinds that row through notifyItemChanged.
        mAdapter.setOnItemClickListener((adapter, view, position) -> mAdapter.notifyItemChanged(position));
    }

    @OnClick(2131296970)
    public void delete() {
        for (String s : mAdapter.getData()) {
        }
    }
}
