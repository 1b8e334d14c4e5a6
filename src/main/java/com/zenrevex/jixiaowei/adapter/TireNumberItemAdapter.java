/*
 * Shows one tire number per row in textView. TireNumberAdapter builds one of these over a batch's
 * number list to show every number in that batch when its detail flag is on.
 */
package com.zenrevex.jixiaowei.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.TireNumberItem;

import java.util.List;

public class TireNumberItemAdapter extends BaseQuickAdapter<TireNumberItem, BaseViewHolder> {
    public TireNumberItemAdapter(int layoutResId, @Nullable List<TireNumberItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TireNumberItem item) {
        helper.setText(R.id.textView, item.getNumber());
    }
}
