/*
 * Binds notice rows: the picture is hidden in every row, the type is drawn in red0, and the time,
 * title and description come from the Notice.
 */
package com.zenrevex.jixiaowei.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.Notice;

public class NoticeAdapter extends BaseQuickAdapter<Notice,BaseViewHolder> {

    public NoticeAdapter(int resId) {
        super(resId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Notice item) {
        (helper.getView(R.id.iv_pic)).setVisibility(View.GONE);
        TextView tv_type = helper.getView(R.id.tv_type);
        tv_type.setTextColor(mContext.getResources().getColor(R.color.red0));
        tv_type.setText(item.getType());
        // The unread dot is visible only when readType is 0; any other value hides it.
        helper.setText(R.id.tv_time,item.getCreateTime())
                .setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_content,item.getDescription())
                .setVisible(R.id.iv_unread,item.getReadType()==0);
    }
}
