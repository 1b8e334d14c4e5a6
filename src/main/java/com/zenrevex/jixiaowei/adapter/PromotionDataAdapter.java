/*
 * Shows a list of SingleItem rows handed in at construction, with the left text as the label and
 * the right text in the count view.
 */
package com.zenrevex.jixiaowei.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.SingleItem;

import java.util.List;

public class PromotionDataAdapter extends BaseQuickAdapter<SingleItem, BaseViewHolder> {
    /**
     * The list is passed to the base adapter as it is given.
     */
    public PromotionDataAdapter(int layoutResId, @Nullable List<SingleItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SingleItem item) {
        helper.setText(R.id.textView,item.getLeftText()).setText(R.id.tv_count,item.getRightText());
    }
}
