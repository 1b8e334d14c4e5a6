/*
 * Lists the mine page's icon entries as single text rows: a label from a string resource, an icon
 * on the left and a right arrow.
 */
package com.zenrevex.jixiaowei.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.IconNameBean;

import java.util.List;

/**
 * 我的页面图标列表adapter
 */

public class MineIconAdapter extends BaseQuickAdapter<IconNameBean, BaseViewHolder> {
    public MineIconAdapter(int layoutResId, @Nullable List<IconNameBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IconNameBean item) {
        TextView textView = helper.getView(R.id.textView);
        textView.setText(item.getNameId());
        // Arguments run left, top, right, bottom, and 0 leaves top and bottom without a drawable.
        textView.setCompoundDrawablesWithIntrinsicBounds(item.getImageId(), 0, R.drawable.st_right, 0);
    }
}
