/*
 * Lists models ordered by an index value and shows the index only on the first row of each run.
 * Row and delete clicks go to the child-click listener.
 */
package com.zenrevex.jixiaowei.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.Model;

import java.util.List;

public class ModelSelectAdapter extends BaseQuickAdapter<Model, BaseViewHolder> {
    public ModelSelectAdapter(int layoutResId, @Nullable List<Model> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Model item) {
        TextView tvIndex = helper.getView(R.id.tv_index);
        // The adapter position is used as an index into mData, which assumes no header rows come
        // before the data.
        int position = helper.getAdapterPosition();
        // 索引只在同组第一项显示
        if (position == 0) {
            tvIndex.setVisibility(View.VISIBLE);
            tvIndex.setText(item.getIndex());
        } else if (mData.get(position - 1).getIndex().equals(item.getIndex())) {
            tvIndex.setVisibility(View.GONE);
        } else {
            tvIndex.setVisibility(View.VISIBLE);
            tvIndex.setText(item.getIndex());
        }
        helper.setText(R.id.tv_name, item.getName())
                .addOnClickListener(R.id.rl_item)
                .setVisible(R.id.tv_del,true)
                .addOnClickListener(R.id.tv_del);
    }
}
