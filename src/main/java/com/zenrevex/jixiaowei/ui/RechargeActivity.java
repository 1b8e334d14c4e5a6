/*
 * Lets the user pick a recharge option and pay for it with Alipay or WeChat. initViews requests
 * the option list, and getRechargeListSuccess fills the grid and keeps the chosen option's id in
 * chargeId. Tapping next asks for an order number for that id. createOrderNoSuccess then requests
 * payment data for the method checked in rgPay. Alipay data goes to AlipayUtil, whose result comes
 * back to onAlipayPay, and WeChat data goes to WXPayUtil.
 */
package com.zenrevex.jixiaowei.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.ChargeRemindAdapter;
import com.zenrevex.jixiaowei.alipay.AlipayUtil;
import com.zenrevex.jixiaowei.alipay.OnAlipayPayInterface;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.RechargeInfo;
import com.zenrevex.jixiaowei.bean.WxPayBean;
import com.zenrevex.jixiaowei.presenter.RechargePresenter;
import com.zenrevex.jixiaowei.presenter.impl.RechargePresenterImpl;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.WXPayUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.List;

/**
 * 充值页面
 */

public class RechargeActivity extends LoadingBaseActivity<RechargePresenterImpl>
        implements OnAlipayPayInterface, RechargePresenter.View {

    @BindView(R.id.rg_pay)
    RadioGroup rgPay;
    @BindView(R.id.rv_money)
    RecyclerView rvMoney;

    ChargeRemindAdapter mAdapter;//充值提醒

    /**
     * Id of the selected option; it stays null when the list comes back empty, and next then does
     * nothing.
     */
    String chargeId;

    AlipayUtil onAlipayPay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initViews() {
        onAlipayPay = new AlipayUtil(this);
        // The listener is registered before any payment can start, so the result of a later pay
        // call reaches onAlipayPay.
        onAlipayPay.setOnAlipayPayInterface(this);

        mPresenter.getRechargeList(sp.getToken());
    }


    //充值
    @OnClick(R.id.tv_next)
    public void next() {
        if (!TextUtils.isEmpty(chargeId))
            mPresenter.createOrderNo(sp.getToken(), chargeId);
    }

    //邀请页面
    @OnClick(R.id.iv_invite)
    public void invite() {
        startActivity(new Intent(mContext, InviteActivity.class));
    }

    //vip兑换页面
    @OnClick({R.id.tv_right, R.id.iv_exchange})
    public void exchange() {
        startActivity(new Intent(mContext, VipExchangeActivity.class));
    }

    @Override
    public void onAlipayPay(int payresult) {
        switch (payresult) {
            case AlipayUtil.PAY_SUCCESS:
                // Only a payresult of PAY_SUCCESS leaves this page. Any other value keeps the user here.
                clearToMain();
                break;
        }
    }

    @Override
    protected RechargePresenterImpl createPresenter() {
        return new RechargePresenterImpl(this);
    }

    @Override
    public void getRechargeListSuccess(List<RechargeInfo> rechargeInfos) {
        if (!DataTransUtil.isCollectionEmpty(rechargeInfos)) {
            // The first option starts selected so next works without a tap; with an empty list no
            // option and no id are set.
            rechargeInfos.get(0).setSelect(true);
            chargeId = rechargeInfos.get(0).getId();
        }
        mAdapter = new ChargeRemindAdapter(R.layout.item_charge_remind, rechargeInfos);
        RecyclerViewHelper.initRecyclerViewGA(mContext, rvMoney, 40, 0, mAdapter, 3);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clearing every flag first leaves exactly the tapped item selected, and chargeId
            // follows that item.
            for (RechargeInfo rechargeInfo : mAdapter.getData()) {
                rechargeInfo.setSelect(false);
            }
            mAdapter.getItem(position).setSelect(true);
            chargeId = mAdapter.getItem(position).getId();
            mAdapter.notifyDataSetChanged();
        });
    }

    /**
     * The payment method is read when the order number arrives, not when next was tapped; if
     * neither button is checked, no payment is requested.
     */
    @Override
    public void createOrderNoSuccess(String orderNo) {
        //创建订单成功后，进行支付
        switch (rgPay.getCheckedRadioButtonId()) {
            //支付宝支付
            case R.id.tv_alipay_pay:
                mPresenter.payByAlipay(sp.getToken(), orderNo);
                break;
            //微信支付
            case R.id.tv_wx_pay:
                mPresenter.payByWechat(sp.getToken(), orderNo);
                break;
        }
    }

    @Override
    public void getWxPayInfoSuccess(WxPayBean.WxConfig wxConfig) {
        // Unlike Alipay, the WeChat result is not handled in this class.
        WXPayUtil.wxPay(mContext, wxConfig, 117);
    }

    @Override
    public void getAliPayInfoSuccess(String vaule) {
        // The payment string from the presenter goes straight to AlipayUtil, which later reports
        // back through onAlipayPay.
        onAlipayPay.pay(vaule);
    }
}
