/*
 * Shows the other-fee list kept in the OtherFeeUtil singleton with a running total. The user adds
 * fees on AddOtherFeeActivity, removes a row by tapping one of its child views, and confirms to
 * return RESULT_OK to the caller. onResume redraws the total and reloads the list from
 * OtherFeeUtil, so fees added elsewhere appear on return.
 */
package com.zenrevex.jixiaowei.ui.sale_buy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.OtherFeeAdapter;
import com.zenrevex.jixiaowei.base.BaseActivity;
import com.zenrevex.jixiaowei.bean.OtherFeeUtil;
import com.zenrevex.jixiaowei.utils.SpannableBuilder;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

public class OtherFeeListActivity extends BaseActivity {
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    OtherFeeAdapter mAdapter;

    @OnClick(R.id.tv_right)
    public void add() {
        startActivity(new Intent(mContext, AddOtherFeeActivity.class));
    }

    /**
     * The context is cast to Activity, so it must be one; the caller gets the result under request
     * code 112.
     */
    public static void actionStart(Context context) {
        ((Activity) context).startActivityForResult(new Intent(context, OtherFeeListActivity.class), 112);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_fee_list;
    }

    @Override
    protected void initViews() {
        mAdapter = new OtherFeeAdapter(R.layout.item_otherfee_list);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, true, mAdapter);
        // Any child click in a row removes that row, and the total follows.
        mAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            mAdapter.remove(position);
            showTotal();
        });
        mAdapter.setEmptyView(R.layout.base_empty, rvList);
    }

    @OnClick(R.id.tv_sure)
    public void sure() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The total is drawn before the list is reloaded; both read from the same OtherFeeUtil
        // instance.
        showTotal();
        mAdapter.setNewData(OtherFeeUtil.getInstance().getOtherFeeList());
    }

    /**
     * Builds the text as the total label in the smaller size, followed by OtherFeeUtil's total
     * price in the larger size, both in the same gray.
     */
    private void showTotal() {
        tvTotal.setText(SpannableBuilder.create(mContext)
                .append(getString(R.string.l_total), R.dimen.sp12, R.color.gray_333)
                .append(OtherFeeUtil.getInstance().getTotalPrice(), R.dimen.sp18, R.color.gray_333)
                .build());
    }
}
