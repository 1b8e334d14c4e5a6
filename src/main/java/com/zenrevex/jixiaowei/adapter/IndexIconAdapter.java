/*
 * Fills the top icon grid, where each IconNameBean supplies a string resource for the label and a
 * drawable resource for the icon.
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
 * 顶部图标adapter
 */

public class IndexIconAdapter extends BaseQuickAdapter<IconNameBean, BaseViewHolder> {
    public IndexIconAdapter(int layoutResId, @Nullable List<IconNameBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IconNameBean item) {
        TextView textView = helper.getView(R.id.textView);
        textView.setText(item.getNameId());
        // Passing 0 for left, right and bottom leaves those sides empty, so the icon sits above
        // the label.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, item.getImageId(), 0, 0);
    }
}
