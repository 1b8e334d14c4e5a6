/*
 * Shows one consumable product and lets the user change its quantity in the shared ShoppingCart
 * singleton, share it, call customer service or place an order. initViews takes the product id
 * from a deep link or an intent extra and asks the presenter for details. The presenter answers
 * through getConsumablesDetail, which fills the views and stores the product in consumablesInfo.
 * The add, minus and share clicks all read that field, so they depend on the detail having arrived
 * first. Cart views are redrawn only by setTotal, which runs once on load and again on every
 * ShoppingCartChangeEvent.
 */
package com.zenrevex.jixiaowei.ui.consumables;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.Consumables;
import com.zenrevex.jixiaowei.bean.ShoppingCart;
import com.zenrevex.jixiaowei.bean.event.ShoppingCartChangeEvent;
import com.zenrevex.jixiaowei.contants.ApiConst;
import com.zenrevex.jixiaowei.presenter.ConsumablesPresenter;
import com.zenrevex.jixiaowei.presenter.impl.ConsumablesPresenterImpl;
import com.zenrevex.jixiaowei.ui.register.LoginActivity;
import com.zenrevex.jixiaowei.utils.GlideImageLoader;
import com.zenrevex.jixiaowei.utils.WXPayUtil;
import com.zenrevex.jixiaowei.utils.dialog.ShareDialog;
import com.zenrevex.jixiaowei.widget.MyWebView;
import com.youth.banner.Banner;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 耗材详情
 *
 */

public class ConsumablesDetailActivity extends LoadingBaseActivity<ConsumablesPresenterImpl> implements ConsumablesPresenter.View {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.webView)
    MyWebView webView;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_selected_count)
    TextView tvSelectedCount;
    @BindView(R.id.tv_admit)
    TextView btnOrder;
    @BindView(R.id.iv_minus)
    ImageView ivMinus;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.sold_out_view)
    TextView soldOutView;

    /**
     * Product returned by the presenter; it stays null until getConsumablesDetail runs.
     */
    Consumables consumablesInfo;

    /**
     * Passes the product id as the "data" extra, which initViews reads when the intent is not an
     * ACTION_VIEW link.
     */
    public static void actionStart(Context context, String data) {
        context.startActivity(new Intent(context, ConsumablesDetailActivity.class).putExtra("data", data));
    }

    @Override
    protected ConsumablesPresenterImpl createPresenter() {
        return new ConsumablesPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consumables_detail;
    }

    @Override
    protected void initViews() {
        setStatusBarNotFitWindows();
        // The id stays null when an ACTION_VIEW intent has no data URI or the URI has no "goodId"
        // query parameter; null is still passed to the presenter.
        String id = null;
        Intent intent = getIntent();
        String action = intent.getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (uri != null)
                id = uri.getQueryParameter("goodId");
        } else {
            id = getIntent().getStringExtra("data");
        }
        // The total shows "0" until the detail arrives and setTotal replaces it with the cart
        // total.
        tvTotalPrice.setText("0");
        // Registration lets onShoppingCartChange receive cart events on the main thread.
        registerEventBus(this);
        mPresenter.getConsumablesDetail(id);
    }

    /**
     * Left empty because this screen asks the presenter for a single product through
     * getConsumablesDetail and never for a list.
     */
    @Override
    public void refreshView(List<Consumables> mData) {

    }

    /**
     * Called after admitConsumables succeeds; the new order number is handed to the payment
     * screen.
     */
    @Override
    public void admitOrderSuccess(String orderNo) {
        PayOrderActivity.actionStart(mContext, orderNo);
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_admit, R.id.iv_minus, R.id.iv_add, R.id.tv_customer_service})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_share:
                // The dialog reports the chosen target scene, and the shared link is
                // ApiConst.CONSUMABLES_URL followed by the product id.
                new ShareDialog(mContext, mTargetScene -> {
                    WXPayUtil.wxShareWebImgUrl(consumablesInfo.getTitle(), consumablesInfo.getDescribe(), consumablesInfo.getSinglePicture(),
                            ApiConst.CONSUMABLES_URL + consumablesInfo.getId(), mTargetScene);
                }).show();
                break;
            case R.id.iv_minus:
                // Removing only changes the cart; the views here are redrawn when a
                // ShoppingCartChangeEvent reaches onShoppingCartChange.
                ShoppingCart.getInstance().pop(consumablesInfo);
                break;
            case R.id.iv_add:
                // A sold-out product is never added to the cart, but it can still be removed with
                // minus.
                if (!consumablesInfo.isSoldOut()) {
                    ShoppingCart.getInstance().push(consumablesInfo);
                }
                break;
            case R.id.tv_admit:
                // A user who is not logged in goes to LoginActivity, and this screen closes
                // instead of staying behind it.
                if (!sp.getLogStatus()) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    finish();
                } else {
                    mPresenter.admitConsumables(sp.getToken());
                }
                break;
            case R.id.tv_customer_service:
                callPhone(ApiConst.EMERGENCY_PHONE);
                break;
        }
    }

    void initCountView() {
        setTotal();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartChange(ShoppingCartChangeEvent event) {
        setTotal();
    }

    /**
     * Redraws the per-product and whole-cart views from the ShoppingCart singleton. For example,
     * with 2 of this product and 3 of another in the cart, tvCount shows "2" and tvSelectedCount
     * shows "5". The minus button and the count are hidden when this product's quantity is 0.
     */
    public void setTotal() {
        int count = ShoppingCart.getInstance().getQuantityForProduct(consumablesInfo);
        tvCount.setText(String.valueOf(count));
        if (count == 0) {
            ivMinus.setVisibility(View.GONE);
            tvCount.setVisibility(View.GONE);
        } else {
            ivMinus.setVisibility(View.VISIBLE);
            tvCount.setVisibility(View.VISIBLE);
        }

        // count is reused here for the quantity of the whole cart, so the order button is enabled
        // whenever any product is in the cart, not only this one.
        count = ShoppingCart.getInstance().getTotalQuantity();
        tvSelectedCount.setText(String.valueOf(count));
        tvSelectedCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        tvTotalPrice.setText(String.valueOf(ShoppingCart.getInstance().getTotalPrice()));
        btnOrder.setEnabled(count > 0);
    }

    @Override
    public void getConsumablesDetail(Consumables detail) {
        consumablesInfo = detail;
        // The banner cycles the product's picture list and loads each picture with Glide.
        banner.setImages(consumablesInfo.getPictureList()).setImageLoader(new GlideImageLoader()).start();
        tvName.setText(consumablesInfo.getTitle());
        tvDesc.setText(consumablesInfo.getDescribe());
        tvPrice.setText(String.valueOf(consumablesInfo.getPrice()));
        initCountView();
        // A null or empty info string becomes "" before it goes to the web view.
        String content = TextUtils.isEmpty(consumablesInfo.getInfo()) ? "" : consumablesInfo.getInfo();
        webView.setContent(content);
        // The sold-out label is only ever made visible here and is never hidden again.
        if (detail.isSoldOut()) {
            soldOutView.setVisibility(View.VISIBLE);
        }
    }
}
