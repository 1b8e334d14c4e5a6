/*
 * Binds notices to list rows with a picture, a coloured type label holding the headline, a time
 * and a title.
 */
package com.zenrevex.jixiaowei.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.Notice;
import com.zenrevex.jixiaowei.utils.GlideUtils;

import java.util.List;

/**
 * 资讯列表
 */

public class IndexNoticeAdapter extends BaseQuickAdapter<Notice, BaseViewHolder> {
    public IndexNoticeAdapter(int layoutResId, @Nullable List<Notice> data) {
        super(layoutResId,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, Notice item) {
        GlideUtils.load(mContext, item.getPicture(), (ImageView) helper.getView(R.id.iv_pic));
        TextView tvType = helper.getView(R.id.tv_type);
        // Type "0" colours the label blue and every other value colours it red. The colour is set
        // on every bind so recycled rows drop the previous one.
        if (item.getType().equals("0")) {
            tvType.setTextColor(mContext.getResources().getColor(R.color.mine_blue));
        } else {
            tvType.setTextColor(mContext.getResources().getColor(R.color.red0));
        }
        // The headline is formatted into the notice string resource rather than shown as it is.
        tvType.setText(mContext.getString(R.string.notice, item.getHeadline()));
        helper.setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_content, item.getTitle());
    }
}
