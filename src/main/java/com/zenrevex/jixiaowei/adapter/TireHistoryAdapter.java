/*
 * Shows a spare tire's history as rows of creation time on the left and track text on the right,
 * in the tv_left and tv_right views.
 */
package com.zenrevex.jixiaowei.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.SpareTire;

public class TireHistoryAdapter extends BaseQuickAdapter<SpareTire, BaseViewHolder> {
    public TireHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpareTire item) {
        helper.setText(R.id.tv_left, item.getCreateTime())
                .setText(R.id.tv_right, item.getTrack());
    }
}
