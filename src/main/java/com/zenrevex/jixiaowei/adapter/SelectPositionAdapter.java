/*
 * Binds each tire position choice with its name and remark. The delete and edit frames are
 * registered as child clicks, so the host's child-click listener receives them with the row
 * position.
 */
package com.zenrevex.jixiaowei.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.TirePosition;

/**
 * @name 。描述：选择位置的对话框适配器
 *
 */

public class SelectPositionAdapter extends BaseQuickAdapter<TirePosition, BaseViewHolder> {

    public SelectPositionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TirePosition item) {
        helper.setText(R.id.tv_position, item.getName())
                .setText(R.id.tv_remark, item.getRemark())
                .addOnClickListener(R.id.fl_del)
                .addOnClickListener(R.id.fl_edit);
    }
}
