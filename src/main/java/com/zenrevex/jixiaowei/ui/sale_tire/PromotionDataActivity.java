/*
 * Shows a promotion's name, date range and four counters in a grid, and opens a detail screen for
 * the counter the user taps. The promotion arrives as a Serializable extra that actionStart writes
 * under the key "data".
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.PromotionDataAdapter;
import com.zenrevex.jixiaowei.base.BaseActivity;
import com.zenrevex.jixiaowei.bean.SingleItem;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Promotion;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 *活动数据
 */
public class PromotionDataActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Entry point for this screen. The extra key must match the one read in initViews.
     */
    public static void actionStart(Context mContext, ST_Promotion promotion) {
        mContext.startActivity(new Intent(mContext, PromotionDataActivity.class)
                .putExtra("data", promotion));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion_data;
    }

    @Override
    protected void initViews() {
        ST_Promotion promotion = (ST_Promotion) getIntent().getSerializableExtra("data");
        tvName.setText(promotion.getName());
        // Begin and end times are joined with a dash into a single line.
        tvTime.setText(promotion.getBeginTime() + "—" + promotion.getEndTime());
        List<SingleItem> list = new ArrayList<>();
        // Labels come from a string array and are paired by index with the counts below. The
        // array's order must therefore follow browse, receive, write-off, share, and it may hold
        // no more than those four entries.
        String[] leftList = getResources().getStringArray(R.array.st_ac_data_array);
        String[] rightList = {promotion.getBrowsecount(), promotion.getReceivecount(), promotion.getWriteoffcount(), promotion.getSharecount()};
        for (int i = 0; i < leftList.length; i++) {
            list.add(new SingleItem(leftList[i], rightList[i]));
        }
        PromotionDataAdapter mAdapter = new PromotionDataAdapter(R.layout.item_promotion_data, list);
        RecyclerViewHelper.initRecyclerViewGA(mContext, rvList, 30, -1, mAdapter, 2);
        // The tapped position (0 to 3) is passed on with the promotion id, so the detail screen
        // learns which counter was chosen by its index.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                PromotionAnalyseDetailActivity.actionStart(mContext, promotion.getId(), position));
    }
}
