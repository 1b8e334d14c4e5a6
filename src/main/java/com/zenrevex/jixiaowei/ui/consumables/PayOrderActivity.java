/*
 * Lets the user pay for an order after choosing a delivery address and a payment method. initViews
 * asks the presenter for the order named in the "data" extra, and getOrderDetailSuccess fills the
 * address block, the item list and the total. pay sends the order number and address id to the
 * presenter. The presenter answers with either a WeChat config or an Alipay string, which is
 * handed to the matching payment utility. An address chosen on another screen comes back through
 * onActivityResult and replaces addressId.
 */
package com.zenrevex.jixiaowei.ui.consumables;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.ConsumablePayAdapter;
import com.zenrevex.jixiaowei.alipay.AlipayUtil;
import com.zenrevex.jixiaowei.alipay.OnAlipayPayInterface;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.Address;
import com.zenrevex.jixiaowei.bean.ConsumablesOrder;
import com.zenrevex.jixiaowei.bean.WxPayBean;
import com.zenrevex.jixiaowei.presenter.PayOrderPresenter;
import com.zenrevex.jixiaowei.presenter.impl.PayOrderPresenterImpl;
import com.zenrevex.jixiaowei.utils.WXPayUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

public class PayOrderActivity extends LoadingBaseActivity<PayOrderPresenterImpl> implements OnAlipayPayInterface, PayOrderPresenter.View {

    @BindView(R.id.tv_select_addr)
    TextView tvSelectAddr;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.ll_address)
    FrameLayout llAddress;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rg_pay)
    RadioGroup rgPay;
    @BindView(R.id.tv_total)
    TextView tvTotal;

    /**
     * Created in initViews with this activity as the listener, so Alipay results arrive in
     * onAlipayPay.
     */
    AlipayUtil onAlipayPay;
    /**
     * Both are filled from the order detail; addressId can also be replaced by onActivityResult.
     * pay refuses to run while addressId is empty.
     */
    String orderNo;
    String addressId;

    public static void actionStart(Context context, String data) {
        context.startActivity(new Intent(context, PayOrderActivity.class).putExtra("data", data));
    }

    @Override
    protected PayOrderPresenterImpl createPresenter() {
        return new PayOrderPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_order;
    }

    @Override
    protected void initViews() {
        onAlipayPay = new AlipayUtil(this);
        onAlipayPay.setOnAlipayPayInterface(this);
        String data = getIntent().getStringExtra("data");
        // The login token from sp is sent with every presenter request on this screen.
        mPresenter.getOrderDetail(sp.getToken(), data);
    }

    @OnClick(R.id.ll_address)
    public void selectAddress() {
        AddressListActivity.actionStart(mContext);
    }

    @OnClick(R.id.tv_pay)
    public void pay() {
        // Covers both an order with no saved address and one whose address has not been picked
        // yet.
        if (TextUtils.isEmpty(addressId)) {
            showToast(R.string.select_address);
            return;
        }
        // If neither radio button is checked, no ID matches and nothing is sent.
        switch (rgPay.getCheckedRadioButtonId()) {
            case R.id.tv_alipay_pay:
                mPresenter.payByAlipay(sp.getToken(), orderNo, addressId);
                break;
            case R.id.tv_wx_pay:
                mPresenter.payByWechat(sp.getToken(), orderNo, addressId);
                break;
        }
    }

    /**
     * 支付宝支付结果回调
     *
     * @param payresult 回调支付结果
     */
    @Override
    public void onAlipayPay(int payresult) {
        switch (payresult) {
            // Only PAY_SUCCESS leads to clearToMain. Any other result leaves this screen open.
            case AlipayUtil.PAY_SUCCESS:
                clearToMain();
                break;
            default:
                break;
        }
    }

    @Override
    public void getOrderDetailSuccess(ConsumablesOrder orderDetail) {
        orderNo = orderDetail.getOrderNo();
        llAddress.setVisibility(View.VISIBLE);
        // With a saved address, its id and text are shown at once; without one, only the "select
        // address" prompt appears.
        if (orderDetail.getMemberInfo() != null) {
            Address addressInfo = orderDetail.getMemberInfo();
            addressId = addressInfo.getId();
            tvContacts.setText(addressInfo.getName());
            // Location and detail are joined with no separator between them.
            tvAddr.setText(addressInfo.getLocation() + addressInfo.getDetail());
            tvPhone.setText(addressInfo.getMobile());
        } else {
            tvSelectAddr.setVisibility(View.VISIBLE);
        }

        ConsumablePayAdapter mAdapter = new ConsumablePayAdapter(R.layout.item_consumable_order_pay, orderDetail.getItemList());
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, mAdapter);
        // The total money is placed into the R.string.total_money format string.
        tvTotal.setText(getString(R.string.total_money, orderDetail.getTotalMoney()));
    }

    @Override
    public void getWxPayInfoSuccess(WxPayBean.WxConfig wxConfig) {
        // The WeChat result is not handled in this activity; only Alipay results come back through
        // onAlipayPay.
        WXPayUtil.wxPay(mContext, wxConfig, 123);
    }

    @Override
    public void getAliPayInfoSuccess(String alipayInfo) {
        onAlipayPay.pay(alipayInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves the current address unchanged.
        if (Activity.RESULT_OK != resultCode) return;
        switch (requestCode) {
            // For request code 114, the Address returned in the "data" extra replaces the shown
            // address and hides the "select address" prompt.
            case 114:
                Address addressInfo = (Address) data.getSerializableExtra("data");
                addressId = addressInfo.getId();
                tvContacts.setText(addressInfo.getName());
                tvPhone.setText(addressInfo.getMobile());
                tvAddr.setText(addressInfo.getLocation() + addressInfo.getDetail());
                tvSelectAddr.setVisibility(View.GONE);
                break;
        }
    }
}
