/*
 * Fills a detail list of two-column rows, each taking its left and right text from one SingleItem.
 * There are no listeners and no other state.
 */
package com.zenrevex.jixiaowei.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.SingleItem;

import java.util.List;

/**
 * 耗材详情列表adapter
 */

public class ConsumablesDetailAdapter extends BaseQuickAdapter<SingleItem, BaseViewHolder> {
    /**
     * The list may be null, and the row layout must contain tv_left and tv_right.
     */
    public ConsumablesDetailAdapter(int layoutResId, @Nullable List<SingleItem> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SingleItem item) {
        helper.setText(R.id.tv_left, item.getLeftText())
                .setText(R.id.tv_right, item.getRightText())
        ;
    }
}
