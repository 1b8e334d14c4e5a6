/*
 * Shows one fleet's totals and a paged list of its tire history, starting from a Motorcade passed
 * in the launching Intent under the key "data". initViews sets up the history adapter and then
 * calls setData, which fills the summary text views and requests page 1. Each presenter reply
 * lands in refreshView, and reaching the end of the list calls onLoadMoreRequested, which bumps
 * page and requests again. The share control asks the presenter for shop info, and getShopDetail
 * then builds the share link from the stored motorcade. The motorcade field and the page counter
 * are the state that all these steps read.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.TireHistoryAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.Motorcade;
import com.zenrevex.jixiaowei.bean.ShopInfo;
import com.zenrevex.jixiaowei.bean.SpareTire;
import com.zenrevex.jixiaowei.contants.ApiConst;
import com.zenrevex.jixiaowei.presenter.impl.MotorcadeDetailPresenter;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.SpannableBuilder;
import com.zenrevex.jixiaowei.utils.WXPayUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MotorcadeDetailActivity extends LoadingBaseActivity<MotorcadeDetailPresenter> implements MotorcadeDetailPresenter.View {
    @BindView(R.id.tv_motorcade_name)
    TextView tvMotorcadeName;
    @BindView(R.id.tv_car_info)
    TextView tvCarInfo;
    @BindView(R.id.tv_debts)
    TextView tvDebts;
    @BindView(R.id.tv_fix_count)
    TextView tvFixCount;
    @BindView(R.id.tv_fix_money)
    TextView tvFixMoney;
    @BindView(R.id.tv_new_count)
    TextView tvNewCount;
    @BindView(R.id.tv_new_money)
    TextView tvNewMoney;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;

    /**
     * page is the last page requested and starts at 1; it is raised before each load-more request
     * and lowered again when that request returns nothing.
     */
    TireHistoryAdapter historyAdapter;
    int page = 1;
    /**
     * Set in setData from the Intent extra; the car-list, call and share handlers read it, so they
     * depend on setData having run from initViews.
     */
    Motorcade motorcade;

    /**
     * The extra key "data" must match the one setData reads back with getSerializableExtra.
     */
    public static void actionStart(Context context, Motorcade motorcade) {
        Intent intent = new Intent(context, MotorcadeDetailActivity.class);
        intent.putExtra("data", motorcade);
        context.startActivity(intent);
    }

    @Override
    protected MotorcadeDetailPresenter createPresenter() {
        return new MotorcadeDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_motorcade_detail;
    }

    @Override
    protected void initViews() {
        setStatusBarNotFitWindows();
        historyAdapter = new TireHistoryAdapter(R.layout.item_tire_history);
        // Reaching the end of the list calls onLoadMoreRequested, which fetches the next page.
        RecyclerViewHelper.initRecyclerViewV(mContext, rvHistory, historyAdapter, this::onLoadMoreRequested);
        historyAdapter.setOnItemClickListener((adapter, view, position) ->
                HistoryDetailActivity.actionStart(mContext, historyAdapter.getItem(position)));
        // Runs after the adapter exists, because setData ends by requesting the history whose
        // reply fills historyAdapter.
        setData();

    }

    @OnClick(R.id.tv_car_info)
    public void skipCarList() {
        CarListActivity.actionStart(mContext, motorcade);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_right)
    public void invoiceInfo() {
        //发票信息
    }

    @OnClick(R.id.iv_call)
    public void call() {
        callPhone(motorcade.getMobile());
    }

    @OnClick(R.id.tv_share_records)
    public void shareRecords() {
        mPresenter.getShopInfo(sp.getToken());
    }

    void setData() {
        motorcade = (Motorcade) getIntent().getSerializableExtra("data");
        tvMotorcadeName.setText(motorcade.getName());
        tvCarInfo.setText(getString(R.string.motorcade_info_bottom, motorcade.getBirthmarkCarCount()));
        // A positive balance uses owe_him with the amount as is; zero or negative uses owe_me with
        // the absolute value, so -50 is shown as 50.
        if (motorcade.getMoney() > 0) {
            tvDebts.setText(getString(R.string.owe_him, motorcade.getMoney()));
        } else {
            tvDebts.setText(getString(R.string.owe_me, Math.abs(motorcade.getMoney())));
        }
        // Each stat line is a light gray label followed by the value in dark gray; the money lines
        // prefix the value with a yuan sign.
        tvFixCount.setText(SpannableBuilder.create(mContext)
                .append(getString(R.string.fix_count), R.color.gray_CC)
                .append(motorcade.getFixCount(), R.color.gray_333).build());
        tvFixMoney.setText(SpannableBuilder.create(mContext)
                .append(getString(R.string.fix_money), R.color.gray_CC)
                .append("￥" + motorcade.getFixMoney(), R.color.gray_333).build());
        tvNewCount.setText(SpannableBuilder.create(mContext)
                .append(getString(R.string.new_count), R.color.gray_CC)
                .append(motorcade.getNewCount(), R.color.gray_333).build());
        tvNewMoney.setText(SpannableBuilder.create(mContext)
                .append(getString(R.string.new_money), R.color.gray_CC)
                .append("￥" + motorcade.getNewMoney(), R.color.gray_333).build());
        // page is still 1 here, so the reply replaces the list and adds the header.
        getHistoryList();
    }


    @Override
    public void refreshView(List<SpareTire> list) {
        // Page 1 replaces the data and attaches a header titled history_records. Later pages are
        // appended, and an empty later page ends loading and steps page back, e.g. an empty page 3
        // leaves page at 2.
        if (page == 1) {
            View head = getLayoutInflater().inflate(R.layout.item_motorcade_head, null);
            ((TextView) head.findViewById(R.id.tv_left)).setText(R.string.history_records);
            historyAdapter.setHeaderView(head);
            historyAdapter.setNewData(list);
        } else {
            if (!DataTransUtil.isCollectionEmpty(list)) {
                historyAdapter.loadMoreComplete();
                historyAdapter.addData(list);
            } else {
                historyAdapter.loadMoreEnd();
                page--;
            }
        }
    }

    private void getHistoryList() {
        // Sends the fleet id and the current page as string fields together with the stored token.
        Map<String, String> map = new HashMap<>();
        map.put("fleetId", motorcade.getId());
        map.put("page", page + "");
        mPresenter.getHistoryList(sp.getToken(), map);
    }

    public void onLoadMoreRequested() {
        page++;
        getHistoryList();
    }

    @Override
    public void getShopDetail(ShopInfo info) {
        String desc;
        // Falls back to a fixed reminder text when info is null or its name is empty; otherwise
        // the shop name leads the text.
        if (info != null && !TextUtils.isEmpty(info.getName())) {
            desc = info.getName() + "提醒您查收您的车队轮胎使用数据";
        } else {
            desc = "记小微提醒您查收您的车队轮胎使用数据";
        }
        // The link carries the fix and new-tire counts and amounts, the fleet id, the fleet name
        // and the session token as query parameters; only the name is passed through Uri.encode.
        WXPayUtil.wxShareWeb(getString(R.string.share_fleet_detail), desc
                , ApiConst.FLEET_DETAIL_URL + "fixCount=" + motorcade.getFixCount() +
                "&fixMoney=" + motorcade.getFixMoney() + "&tire_new_count=" + motorcade.getNewCount() + "&tire_new_money="
                + motorcade.getNewMoney() + "&fleetId=" + motorcade.getId() + "&name=" + Uri.encode(motorcade.getName())
                + "&token=" + sp.getToken(), 0);
    }
}
