/*
 * Shows each report line as a two-column row: the item's id on the left, and on the right its name
 * after a yuan sign, so the name field is displayed as an amount.
 */
package com.zenrevex.jixiaowei.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.CommonType;

/**
 * @name 。描述：适配器
 *
 */

public class ReportsAdapter extends BaseQuickAdapter<CommonType, BaseViewHolder> {

    public ReportsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonType item) {
        helper.setText(R.id.tv_left, item.getId())
                .setText(R.id.tv_right, "￥" + item.getName());
    }
}
