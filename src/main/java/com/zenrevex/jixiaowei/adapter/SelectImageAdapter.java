/*
 * Shows a list of award images, each loaded with GlideUtils into iv_pic, with a delete button that
 * removes that row through the base adapter's remove.
 */
package com.zenrevex.jixiaowei.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Awards;
import com.zenrevex.jixiaowei.utils.GlideUtils;

import java.util.List;

public class SelectImageAdapter extends BaseQuickAdapter<ST_Awards, BaseViewHolder> {

    public SelectImageAdapter(int layoutResId, @Nullable List<ST_Awards> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ST_Awards item) {
        GlideUtils.load(mContext, item.getImage(), (ImageView) helper.getView(R.id.iv_pic));
        // The position is looked up on click rather than at bind time, so deleting an earlier
        // image does not point this button at the wrong entry.
        helper.getView(R.id.iv_del)
                .setOnClickListener(v -> remove(helper.getAdapterPosition()));
    }
}
