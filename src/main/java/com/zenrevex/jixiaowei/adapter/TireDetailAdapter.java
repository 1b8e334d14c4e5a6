/*
 * Shows a list of label-value pairs, putting each item's left text in tv_left and its right text
 * in tv_right, with rows taken from the list given to the constructor.
 */
package com.zenrevex.jixiaowei.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.SingleItem;

import java.util.List;

public class TireDetailAdapter extends BaseQuickAdapter<SingleItem, BaseViewHolder> {

    public TireDetailAdapter(int layoutResId, @Nullable List<SingleItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SingleItem item) {
        helper.setText(R.id.tv_left, item.getLeftText())
                .setText(R.id.tv_right, item.getRightText());
    }
}
