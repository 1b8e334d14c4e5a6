/*
 * Draws tracking records as a vertical timeline. Each row is a dot with connecting lines above and
 * below, plus time and status text. A row's position decides which lines show and which dot
 * drawable is used.
 */
package com.zenrevex.jixiaowei.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.LogisticsInfo;

import java.util.List;

/**
 * 物流详情list
 */

public class LogisticsDetailAdapter extends BaseQuickAdapter<LogisticsInfo.LogisticsItem, BaseViewHolder> {
    public LogisticsDetailAdapter(int layoutResId, @Nullable List<LogisticsInfo.LogisticsItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsInfo.LogisticsItem item) {
        TextView ivDot = helper.getView(R.id.tvDot);
        // The first row hides its top line and uses the first-dot drawable, the last row hides its
        // bottom line, and middle rows show both. Every branch sets both lines because rows are
        // recycled. With a single record, position 0 is also the last, and the first branch wins.
        if (helper.getAdapterPosition() == 0) {
            //第一个条目
            helper.setVisible(R.id.tvTopLine, false)
                    .setVisible(R.id.tvBottomLine,true);
            ivDot.setBackgroundResource(R.drawable.timelline_dot_first);
        } else if (helper.getAdapterPosition() == (getItemCount() -1)) {
            //最后一个条目
            helper.setVisible(R.id.tvTopLine, true)
                    .setVisible(R.id.tvBottomLine,false);
            ivDot.setBackgroundResource(R.drawable.timelline_dot_normal);
        } else {
            //中间条目
            helper.setVisible(R.id.tvTopLine, true)
                    .setVisible(R.id.tvBottomLine,true);
            ivDot.setBackgroundResource(R.drawable.timelline_dot_normal);
        }
        helper.setText(R.id.tvAcceptTime, item.getTime())
                .setText(R.id.tvAcceptStation, item.getStatus());

    }
}
