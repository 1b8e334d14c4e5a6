/*
 * Shows one tire history record read-only. It turns the SpareTire from the "data" extra into
 * label/value rows. The record type picks the title and may add one extra row.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.TireDetailAdapter;
import com.zenrevex.jixiaowei.base.BaseActivity;
import com.zenrevex.jixiaowei.bean.SingleItem;
import com.zenrevex.jixiaowei.bean.SpareTire;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;
import com.zenrevex.jixiaowei.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class HistoryDetailActivity extends BaseActivity {

    @BindView(R.id.wTitle)
    TitleBar wTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * The record travels as a Serializable extra under "data".
     */
    public static void actionStart(Context context, SpareTire info) {
        context.startActivity(new Intent(context, HistoryDetailActivity.class).putExtra("data", info));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_list;
    }

    @Override
    protected void initViews() {
        // The extra must be present, because each getter below is called on info.
        SpareTire info = (SpareTire) getIntent().getSerializableExtra("data");
        //设置列表数据
        List<SingleItem> infoList = new ArrayList<>();
        String[] leftArray = getResources().getStringArray(R.array.history_array);
        // There are ten values, matched to the labels by index. Units are appended to depth
        // ("mm"), mileage ("km") and pressure ("bar"), and the price gets a "￥" prefix.
        String[] rightArray = new String[]{
                CommonUtil.getHandleEmptyString(info.getCreateTime()),
                CommonUtil.getHandleEmptyString(info.getCarNumber()),
                CommonUtil.getHandleEmptyString(info.getPositionName()),
                CommonUtil.getHandleEmptyString(info.getTirenum()),
                CommonUtil.getHandleEmptyString(info.getTireModel()),
                CommonUtil.getHandleEmptyString(info.getDepth()) + "mm",
                CommonUtil.getHandleEmptyString(info.getMileage()) + "km",
                CommonUtil.getHandleEmptyString(info.getPressure()) + "bar",
                "￥" + CommonUtil.getHandleEmptyString(info.getPrice()),
                CommonUtil.getHandleEmptyString(info.getRemark())
        };
        for (int i = 0; i < leftArray.length; i++) {
            infoList.add(new SingleItem(leftArray[i], rightArray[i]));
        }
        // Types 2, 5, 6 and 7 insert a row at index 9, ahead of the tenth row. Type 3 inserts at
        // index 2, after the first two rows. Both need at least that many rows already in the
        // list. A type outside 0 to 7 leaves the title unset and adds no row.
        switch (info.getType()) {
            case 0:
                wTitle.setTitleText("换新胎");
                break;
            case 1:
                wTitle.setTitleText("修补胎");
                break;
            case 2:
                wTitle.setTitleText("入备胎库");
                infoList.add(9, new SingleItem("库位", CommonUtil.getHandleEmptyString(info.getWarehouseName())));
                break;
            case 3:
                wTitle.setTitleText("倒轮位");
                infoList.add(2, new SingleItem("原轮位", CommonUtil.getHandleEmptyString(info.getLastPosition())));
                break;
            case 4:
                wTitle.setTitleText("备胎库旧胎");
                break;
            case 5:
                wTitle.setTitleText("司机带走");
                infoList.add(9, new SingleItem("带走车辆",
                        TextUtils.isEmpty(info.getLeaveNumber())?"暂无车牌号":info.getLeaveNumber() ));
                break;
            case 6:
                wTitle.setTitleText("卖废胎");
                infoList.add(9, new SingleItem("买胎方", CommonUtil.getHandleEmptyString(info.getCustomerName())));
                break;
            case 7:
                wTitle.setTitleText("新增备胎");
                infoList.add(9, new SingleItem("库位", CommonUtil.getHandleEmptyString(info.getWarehouseName())));
                break;
        }

        TireDetailAdapter mAdapter = new TireDetailAdapter(R.layout.item_budget_detail, infoList);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, mAdapter);
    }
}
