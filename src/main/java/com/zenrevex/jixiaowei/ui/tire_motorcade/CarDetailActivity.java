/*
 * Shows one vehicle's details and its paged tire history. initViews reads the car id and fleet
 * from the launching Intent, then asks the presenter for the car info and for the first history
 * page. The presenter calls back getDetail to fill the summary tiles and the info list, and calls
 * refreshView to fill or extend the history list. The page field is shared by refreshView,
 * onLoadMoreRequested and getHistoryList: each load-more raises it before the request, and an
 * empty later page rolls it back. Both click targets do nothing until getDetail has stored
 * carInfo.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.TireDetailAdapter;
import com.zenrevex.jixiaowei.adapter.TireHistoryAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.Car;
import com.zenrevex.jixiaowei.bean.Motorcade;
import com.zenrevex.jixiaowei.bean.SingleItem;
import com.zenrevex.jixiaowei.bean.SpareTire;
import com.zenrevex.jixiaowei.presenter.CarDetailPresenter;
import com.zenrevex.jixiaowei.presenter.impl.CarDetailPresenterImpl;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.SpannableBuilder;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarDetailActivity extends LoadingBaseActivity<CarDetailPresenterImpl>
        implements CarDetailPresenter.View {

    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.tv_car_haul_distance)
    TextView tvCarHaulDistance;
    @BindView(R.id.tv_last_mileage)
    TextView tvLastMileage;
    @BindView(R.id.tv_car_load)
    TextView tvCarLoad;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.tv_note)
    TextView tvNote;

    /**
     * Comes from the "data" extra. It is sent with every history request and passed to
     * WheelPositionActivity.
     */
    String carId;
    /**
     * A 1-based history page number. It stays at 1 until the first load-more request.
     */
    int page = 1;
    TireHistoryAdapter historyAdapter;
    Motorcade motorcade;
    /**
     * Stays null until the presenter delivers getDetail. The click handlers check it before
     * opening other screens.
     */
    Car carInfo;

    /**
     * The extra keys "data" and "motorcade" must match the keys initViews reads. The fleet travels
     * as a Serializable extra.
     */
    public static void actionStart(Context context, String id, Motorcade motorcade) {
        context.startActivity(new Intent(context, CarDetailActivity.class)
                .putExtra("data", id)
                .putExtra("motorcade", motorcade)
        );
    }

    @Override
    protected CarDetailPresenterImpl createPresenter() {
        return new CarDetailPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_detail;
    }

    @Override
    protected void initViews() {
        tvNote.setText(R.string.edit);
        carId = getIntent().getStringExtra("data");
        motorcade = (Motorcade) getIntent().getSerializableExtra("motorcade");

        historyAdapter = new TireHistoryAdapter(R.layout.item_tire_history);
        // Passes onLoadMoreRequested as the load-more callback for the history list.
        RecyclerViewHelper.initRecyclerViewV(mContext, rvHistory, historyAdapter, this::onLoadMoreRequested);
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            HistoryDetailActivity.actionStart(mContext, historyAdapter.getItem(position));
        });

        // Both requests use the token from sp. Because page is still 1 here, the history call
        // fetches the first page.
        mPresenter.getCarInfo(sp.getToken(), carId);
        getHistoryList();
    }


    @OnClick({R.id.ll_note, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_note:
                if (carInfo != null)
                    AddCarActivity.actionStart(mContext, carInfo);
                break;
            case R.id.tv_right:
                if (carInfo != null)
                    WheelPositionActivity.actionStart(mContext, carId, carInfo.getCarNumber(), motorcade);
                break;
        }
    }


    @Override
    public void getDetail(Car carInfo) {
        this.carInfo = carInfo;
        // An empty plate number shows a fixed placeholder instead of a blank tile.
        tvCarNumber.setText(TextUtils.isEmpty(carInfo.getCarNumber()) ? "暂无车牌号" : carInfo.getCarNumber());
        // Each tile is a two-tone span: a gray label, a blank line, then the value with its unit.
        // For example, a shipping distance of 120 shows "120" followed by "km".
        tvCarHaulDistance.setText(SpannableBuilder.create(mContext)
                .append(getString(R.string.car_haul_distance), R.color.gray_CC)
                .append("\n\n" + CommonUtil.getHandleEmptyString(carInfo.getShippingDistance()) + "km", R.color.gray_333)
                .build());
        tvLastMileage.setText(SpannableBuilder.create(mContext)
                .append(getString(R.string.last_car_mileage), R.color.gray_CC)
                .append("\n\n" + CommonUtil.getHandleEmptyString(carInfo.getMilage()) + "km", R.color.gray_333)
                .build());
        tvCarLoad.setText(SpannableBuilder.create(mContext)
                .append(getString(R.string.car_load), R.color.gray_CC)
                .append("\n\n" + CommonUtil.getHandleEmptyString(carInfo.getLoadwei()) + "T", R.color.gray_333)
                .build());

        //设置列表数据
        List<SingleItem> infoList = new ArrayList<>();
        // Labels are paired with the ten values by index, so the resource array must list them in
        // the same order. It must also have at most ten entries, or rightArray[i] throws.
        String[] leftArray = getResources().getStringArray(R.array.car_detail_array);
        String[] rightArray = new String[]{
                CommonUtil.getHandleEmptyString(carInfo.getFleetName()),
                CommonUtil.getHandleEmptyString(carInfo.getFleetMobile()),
                CommonUtil.getHandleEmptyString(carInfo.getName()),
                CommonUtil.getHandleEmptyString(carInfo.getCarMobile()),
                CommonUtil.getHandleEmptyString(carInfo.getCartype()),
                CommonUtil.getHandleEmptyString(carInfo.getGoodstype()),
                CommonUtil.getHandleEmptyString(carInfo.getWeight())+"T",
                CommonUtil.getHandleEmptyString(carInfo.getRoadCondition()),
                CommonUtil.getHandleEmptyString(carInfo.getRoute()),
                CommonUtil.getHandleEmptyString(carInfo.getSpeed())+"km/h"
        };
        for (int i = 0; i < leftArray.length; i++) {
            infoList.add(new SingleItem(leftArray[i], rightArray[i]));
        }

        // A new adapter is built each time getDetail runs.
        TireDetailAdapter mAdapter = new TireDetailAdapter(R.layout.item_budget_detail, infoList);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, mAdapter);
    }

    @Override
    public void refreshView(List<SpareTire> list) {
        // On page 1 the header is attached and the data replaced. A later non-empty page is
        // appended. An empty later page ends loading and undoes the increment: an empty page 3
        // sets page back to 2.
        if (page == 1) {
            // The header view is inflated without a parent and handed to the adapter as its
            // header.
            View headView = getLayoutInflater().inflate(R.layout.item_motorcade_head, null);
            ((TextView) headView.findViewById(R.id.tv_left)).setText(R.string.history_records);
            historyAdapter.setHeaderView(headView);
            historyAdapter.setNewData(list);
        } else if (!DataTransUtil.isCollectionEmpty(list)) {
            historyAdapter.loadMoreComplete();
            historyAdapter.addData(list);
        } else {
            historyAdapter.loadMoreEnd();
            page--;
        }
    }

    /**
     * The increment comes first so that getHistoryList sends the new page number.
     */
    public void onLoadMoreRequested() {
        page++;
        getHistoryList();
    }

    /**
     * Builds the request parameters as strings. With page 2, for example, "page" is sent as "2".
     */
    private void getHistoryList() {
        Map<String, String> map = new HashMap<>();
        map.put("carId", carId);
        map.put("page", "" + page);
        mPresenter.getHistoryList(sp.getToken(), map);
    }
}
