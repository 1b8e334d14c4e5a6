/*
 * Lists time-range choices, showing each name in tv_time, whose selected state follows the item's
 * select flag.
 */
package com.zenrevex.jixiaowei.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.CommonType;

import java.util.List;

public class StatisticsTimeAdapter extends BaseQuickAdapter<CommonType, BaseViewHolder> {

    public StatisticsTimeAdapter(int layoutResId, @Nullable List<CommonType> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonType item) {
        helper.setText(R.id.tv_time, item.getName());
        // Selection is set on every bind, so a reused row never keeps the selected look of the
        // item it showed before.
        TextView tvTime=helper.getView(R.id.tv_time);
        tvTime.setSelected(item.isSelect());
    }
}
