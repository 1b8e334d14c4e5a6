/*
 * Binds spare tire rows with tire number, time, tread depth and remark. The selection icon is
 * hidden in every row.
 */
package com.zenrevex.jixiaowei.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.SpareTire;

public class OutLibraryAdapter extends BaseQuickAdapter<SpareTire, BaseViewHolder> {

    public OutLibraryAdapter(int resId) {
        super(resId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpareTire item) {
        (helper.getView(R.id.iv_select)).setVisibility(View.GONE);
        // Depth is shown as its value with an mm suffix, so a depth of 7 reads 7mm.
        helper.setText(R.id.tv_name,item.getTirenum())
        .setText(R.id.tv_time,item.getTime())
        .setText(R.id.tv_mm,item.getDepth()+"mm")
        .setText(R.id.tv_remark,item.getRemark());
    }
}
