/*
 * Shows tracking details for one shipment. initViews reads the tracking number from the "data"
 * extra and asks the presenter for logistics info. refreshView then shows the carrier's logo and
 * name, the tracking number, and the list of trace entries when there are any. The two order
 * callbacks are required by the shared ConsumableOrderPresenter.View interface and do nothing
 * here.
 */
package com.zenrevex.jixiaowei.ui.consumables;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.LogisticsDetailAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.ConsumablesOrder;
import com.zenrevex.jixiaowei.bean.LogisticsInfo;
import com.zenrevex.jixiaowei.bean.SingleItem;
import com.zenrevex.jixiaowei.presenter.ConsumableOrderPresenter;
import com.zenrevex.jixiaowei.presenter.impl.ConsumableOrderPresenterImpl;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.GlideUtils;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流详情
 *
 */

public class LogisticsDetailActivity extends LoadingBaseActivity<ConsumableOrderPresenterImpl> implements ConsumableOrderPresenter.View {

    @BindView(R.id.iv_logistics_pic)
    ImageView ivLogisticsPic;
    @BindView(R.id.tv_logistics_name)
    TextView tvLogisticsName;
    @BindView(R.id.tv_logistics_no)
    TextView tvLogisticsNo;
    @BindView(R.id.rv_logistics_detail)
    RecyclerView rvLogisticsDetail;

    /**
     * Kept because refreshView shows the number as it was passed in, not a value from the result.
     */
    String logisticsNo;

    public static void actionStart(Context context, String data) {
        context.startActivity(new Intent(context, LogisticsDetailActivity.class).putExtra("data", data));
    }

    @Override
    protected ConsumableOrderPresenterImpl createPresenter() {
        return new ConsumableOrderPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics_detail;
    }

    @Override
    protected void initViews() {
        // The number comes from the "data" extra set by actionStart and is sent to the presenter
        // unchanged.
        logisticsNo = getIntent().getStringExtra("data");
        mPresenter.getLogisticsInfo(logisticsNo);
    }

    @Override
    public void refreshView(LogisticsInfo.LogisticsResult mData) {
        GlideUtils.load(mContext, mData.getLogo(), ivLogisticsPic);
        tvLogisticsName.setText(mData.getExpName());
        tvLogisticsNo.setText(logisticsNo);

        List<SingleItem> singleItems = new ArrayList<>();
        singleItems.add(new SingleItem(getString(R.string.logistics_company), mData.getExpName()));
        // When the trace list is null or empty, the RecyclerView gets no adapter and stays blank.
        if (!DataTransUtil.isCollectionEmpty(mData.getList())) {
            LogisticsDetailAdapter mAdapter = new LogisticsDetailAdapter(R.layout.item_trace, mData.getList());
            RecyclerViewHelper.initRecyclerViewV(mContext, rvLogisticsDetail, mAdapter);
        }
    }

    /**
     * Left empty because this screen only asks for logistics info.
     */
    @Override
    public void getOrderListSuccess(List<ConsumablesOrder> mData) {

    }

    @Override
    public void getOrderDetailSuccess(ConsumablesOrder orderDetail) {

    }
}
