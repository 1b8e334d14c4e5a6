/*
 * Lists chosen award goods, each row with an image, a delete button and an editable count. Delete
 * removes the item at the holder's current position from the adapter's data. Count edits go to
 * ItemEditGetInfoListener with that position and the new text. A watcher is stored in each
 * EditText's tag and swapped on every bind, so one view never carries watchers for several rows.
 */
package com.zenrevex.jixiaowei.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Awards;
import com.zenrevex.jixiaowei.utils.GlideUtils;
import com.zenrevex.jixiaowei.widget.listener.ItemEditGetInfoListener;

import java.util.List;

public class STSelectGoodsAdapter extends BaseQuickAdapter<ST_Awards, BaseViewHolder> {

    ItemEditGetInfoListener mItemEditGetInfoListener;

    public void setItemEditGetInfoListener(ItemEditGetInfoListener mItemEditGetInfoListener) {
        this.mItemEditGetInfoListener = mItemEditGetInfoListener;
    }

    public STSelectGoodsAdapter(int layoutResId, @Nullable List<ST_Awards> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ST_Awards item) {
        GlideUtils.load(mContext, item.getImage(), (ImageView) helper.getView(R.id.iv_pic));
        helper.getView(R.id.iv_del)
                .setOnClickListener(v -> remove(helper.getAdapterPosition()));
        helper.setText(R.id.tv_count, item.getCount());
        EditText count = helper.getView(R.id.tv_count);
        // Detach the watcher left from this view's last bind before attaching a fresh one tied to
        // this holder.
        if (count.getTag() instanceof TextWatcher) {
            count.removeTextChangedListener((TextWatcher) count.getTag());
        }

        TextWatcher whatch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reports the count as raw text, with the position read at edit time, so the host
                // maps it to the right award even after rows were removed.
                mItemEditGetInfoListener.getUserInPutInfo(helper.getAdapterPosition(), s.toString());
            }
        };
        count.addTextChangedListener(whatch);
        count.setTag(whatch);
    }
}
