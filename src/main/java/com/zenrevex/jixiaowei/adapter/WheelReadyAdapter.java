/*
 * Adapts spare tires to rows of a given layout. Convert sets no view, so each row shows the layout
 * as inflated.
 */
package com.zenrevex.jixiaowei.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.bean.SpareTire;

public class WheelReadyAdapter extends BaseQuickAdapter<SpareTire, BaseViewHolder> {
    public WheelReadyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpareTire item) {

    }
}
