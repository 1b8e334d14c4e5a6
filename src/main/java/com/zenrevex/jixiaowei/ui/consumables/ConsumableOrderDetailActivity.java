/*
 * Shows one consumables order. initViews takes the order id from the launching intent and asks the
 * presenter for the order detail. getOrderDetailSuccess then fills the consignee block, the list
 * of ordered items and a four-row payment list. When the order has a tracking number, express type
 * 1 fills the logistics rows from fixed text; any other type asks the presenter for tracking data,
 * which comes back through refreshView. Both paths end in setLogisticsView, and the tracking
 * number and express type saved on the way decide where a tap on the logistics panel leads.
 */
package com.zenrevex.jixiaowei.ui.consumables;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.ConsumablePayAdapter;
import com.zenrevex.jixiaowei.adapter.ConsumablesDetailAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.Address;
import com.zenrevex.jixiaowei.bean.ConsumablesOrder;
import com.zenrevex.jixiaowei.bean.LogisticsInfo;
import com.zenrevex.jixiaowei.bean.SingleItem;
import com.zenrevex.jixiaowei.contants.ApiConst;
import com.zenrevex.jixiaowei.presenter.ConsumableOrderPresenter;
import com.zenrevex.jixiaowei.presenter.impl.ConsumableOrderPresenterImpl;
import com.zenrevex.jixiaowei.ui.WebViewActivity;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.SpannableBuilder;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.List;

public class ConsumableOrderDetailActivity extends LoadingBaseActivity<ConsumableOrderPresenterImpl> implements ConsumableOrderPresenter.View {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.logistics_view)
    RelativeLayout logisticsView;
    @BindView(R.id.rv_logistics_detail)
    RecyclerView rvLogisticsDetail;
    @BindView(R.id.rv_pay_detail)
    RecyclerView rvPayDetail;

    /**
     * Tracking number and express type, set only when the loaded order has a non-empty tracking
     * number, and read by startLogistics.
     */
    String logisticsId;
    int expressType;

    /**
     * Puts the order id under the "data" extra, the same key initViews reads it back from.
     */
    public static void actionStart(final Context context, String orderId) {
        context.startActivity(new Intent(context, ConsumableOrderDetailActivity.class)
                .putExtra("data", orderId));
    }

    @Override
    protected ConsumableOrderPresenterImpl createPresenter() {
        return new ConsumableOrderPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consumable_order_detail;
    }

    @Override
    protected void initViews() {

        // Touches on the logistics rows are passed to the enclosing panel's onTouchEvent and its
        // result is returned, so a tap on the list still reaches the panel's click handler instead
        // of being consumed by the RecyclerView.
        rvLogisticsDetail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //不能覆盖父控件触摸事件
                return logisticsView.onTouchEvent(motionEvent);
            }
        });
        String orderId = getIntent().getStringExtra("data");
        // The request needs the stored token; the result arrives later through
        // getOrderDetailSuccess.
        mPresenter.getOrderDetail(sp.getToken(), orderId);
    }

    @Override
    public void getOrderListSuccess(List<ConsumablesOrder> mData) {

    }

    @Override
    public void getOrderDetailSuccess(ConsumablesOrder orderDetail) {
        //收货人信息
        if (orderDetail.getMemberInfo() != null) {
            // Reached only when member info is present; otherwise the contact, phone and address
            // views keep whatever the layout gives them.
            Address addressInfo = orderDetail.getMemberInfo();
            tvContacts.setText(addressInfo.getName());
            // Location and detail are joined with no separator between them.
            tvAddr.setText(addressInfo.getLocation() + addressInfo.getDetail());
            tvPhone.setText(addressInfo.getMobile());
        }
        ConsumablePayAdapter mAdapter = new ConsumablePayAdapter(R.layout.item_consumable_order_pay, orderDetail.getItemList());
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, mAdapter);

        // Payment rows in a fixed display order: amount, pay type, pay time, order number, each
        // labelled from a string resource.
        List<SingleItem> singleItems = new ArrayList<>();
        singleItems.add(new SingleItem(getString(R.string.pay_money), orderDetail.getTotalMoney()));
        singleItems.add(new SingleItem(getString(R.string.pay_type), orderDetail.getPayType()));
        singleItems.add(new SingleItem(getString(R.string.pay_time), orderDetail.getPayTime()));
        singleItems.add(new SingleItem(getString(R.string.order_sn), orderDetail.getOrderNo()));
        ConsumablesDetailAdapter payDetailAdapter = new ConsumablesDetailAdapter(R.layout.item_budget_detail, singleItems);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvPayDetail, payDetailAdapter);
        //物流信息
        if (!TextUtils.isEmpty(orderDetail.getTrackNumber())) {
            // Saved before the branch so that a later tap on the logistics panel uses the same
            // type and number shown here.
            expressType = orderDetail.getExpressType();
            logisticsId = orderDetail.getTrackNumber();//物流单号
            tvLogistics.setVisibility(View.VISIBLE);
            logisticsView.setVisibility(View.VISIBLE);
            // Type 1 needs no network call, and its four values go straight to setLogisticsView
            // with the last one blank; for other types the rows stay empty until refreshView runs.
            if (orderDetail.getExpressType() == 1) {
                //顺丰物流
                CharSequence[] strs = new CharSequence[]{"顺丰快递", orderDetail.getTrackNumber(), "点击前往顺丰官网查询", ""};
                setLogisticsView(strs);
            } else {
                //其他物流
                mPresenter.getLogisticsInfo(logisticsId);
            }
        }
    }

    @Override
    public void refreshView(LogisticsInfo.LogisticsResult mData) {
        // Builds four values from the tracking result: company name, number, and, from the first
        // list entry, its status in 12sp blue and its time. With an empty list the last two values
        // are blank.
        CharSequence[] strs;
        if (!DataTransUtil.isCollectionEmpty(mData.getList())) {
            LogisticsInfo.LogisticsItem item = mData.getList().get(0);
            strs = new CharSequence[]{mData.getExpName(),
                    mData.getNumber(),
                    SpannableBuilder.create(mContext)
                            .append(item.getStatus(), R.dimen.sp12, R.color.mine_blue)
                            .build(),
                    item.getTime()};
        } else {
            strs = new CharSequence[]{mData.getExpName(), mData.getNumber(), "", ""};
        }
        setLogisticsView(strs);
    }

    /**
     * Pairs each label from logistics_array with the value at the same index, so strs must hold at
     * least as many entries as that array; both callers pass four. Each call replaces the adapter
     * of the logistics list.
     */
    void setLogisticsView(CharSequence[] strs) {
        List<SingleItem> singleItems = new ArrayList<>();
        CharSequence[] leftStr = getResources().getStringArray(R.array.logistics_array);
        for (int i = 0; i < leftStr.length; i++) {
            singleItems.add(new SingleItem(leftStr[i], strs[i]));
        }
        ConsumablesDetailAdapter detailAdapter = new ConsumablesDetailAdapter(R.layout.item_budget_detail, singleItems);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvLogisticsDetail, detailAdapter);
    }

    @OnClick(R.id.tv_right)
    public void call() {
        // Dials the fixed number from ApiConst through the base class's callPhone.
        callPhone(ApiConst.EMERGENCY_PHONE);
    }

    @OnClick(R.id.logistics_view)
    public void startLogistics() {
        // Type 1 opens WebViewActivity with the value 402. Any other value, including the default
        // 0 left when no tracking number was loaded, opens the tracking detail screen with
        // logisticsId.
        if (expressType == 1) {
            WebViewActivity.actionStart(mContext, 402);
        } else {
            LogisticsDetailActivity.actionStart(mContext, logisticsId);
        }
    }


}
