/*
 * Binds notices for the information list: picture, headline label, time, view count, title and a
 * two-line summary. Unlike IndexNoticeAdapter, the type label is blue whatever the notice type.
 */
package com.zenrevex.jixiaowei.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.Notice;
import com.zenrevex.jixiaowei.utils.GlideUtils;

/**
 * 资讯列表
 */

public class InformationAdapter extends BaseQuickAdapter<Notice, BaseViewHolder> {
    public InformationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Notice item) {
        GlideUtils.load(mContext, item.getPicture(), (ImageView) helper.getView(R.id.iv_pic));
        TextView tvType = helper.getView(R.id.tv_type);
        tvType.setTextColor(mContext.getResources().getColor(R.color.mine_blue));
        tvType.setText(mContext.getString(R.string.notice, item.getHeadline()));
        // The view count fills the look_count string resource, and the summary comes from getInfo
        // rather than the title.
        helper.setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_look_count, mContext.getResources().getString(R.string.look_count,item.getPageView()))
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getInfo());
        TextView textView = helper.getView(R.id.tv_content);
        // Fixes the summary at exactly two lines of height, whatever its length.
        textView.setLines(2);
    }
}
