/*
 * Lists the consumables held in the shared ConsumablesUtil instance and shows their total price.
 * Both reload on every resume, so items added in AddConsumablesActivity appear. Removing a row
 * refreshes the total, and tv_sure returns RESULT_OK to the activity that opened this screen
 * through actionStart.
 */
package com.zenrevex.jixiaowei.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.ConsumablesAdapter;
import com.zenrevex.jixiaowei.base.BaseActivity;
import com.zenrevex.jixiaowei.bean.ConsumablesUtil;
import com.zenrevex.jixiaowei.utils.SpannableBuilder;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;
import com.zenrevex.jixiaowei.widget.TitleBar;

public class ConsumablesListActivity extends BaseActivity {


    @BindView(R.id.wTitle)
    TitleBar wTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    ConsumablesAdapter mAdapter;


    @OnClick(R.id.tv_add)
    public void add() {
        startActivity(new Intent(mContext, AddConsumablesActivity.class));
    }


    /**
     * The cast requires an Activity context; the result comes back to that activity under request
     * code 113.
     */
    public static void actionStart(Context mContext) {
        ((Activity) mContext).startActivityForResult(
                new Intent(mContext, ConsumablesListActivity.class),
                113);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_fee_list;
    }

    @Override
    protected void initViews() {
        wTitle.setTitleText(R.string.consumables);
        mAdapter = new ConsumablesAdapter(R.layout.item_otherfee_list);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, true, mAdapter);

        // A click on any child of a row that has a listener removes that row, and the total follows.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mAdapter.remove(position);
            showTotal();
        });

        // Set once here; the empty layout shows whenever the adapter data is empty, including
        // after the last row is removed.
        mAdapter.setEmptyView(R.layout.base_empty, rvList);
    }

    @OnClick(R.id.tv_sure)
    public void sure() {
        // No intent data is attached; the chosen items remain in ConsumablesUtil.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The total is read from ConsumablesUtil, not from the adapter, so it does not depend on
        // setNewData running first.
        showTotal();
        mAdapter.setNewData(ConsumablesUtil.getInstance().getGoodsList());
    }

    private void showTotal() {
        // Builds one styled line: the total label at the smaller size, followed by the amount from
        // ConsumablesUtil at the larger size.
        tvTotal.setText(SpannableBuilder.create(mContext)
                .append(getString(R.string.l_total), R.dimen.sp12, R.color.gray_333)
                .append(ConsumablesUtil.getInstance().getTotalPrice(), R.dimen.sp18, R.color.gray_333)
                .build());
    }
}
