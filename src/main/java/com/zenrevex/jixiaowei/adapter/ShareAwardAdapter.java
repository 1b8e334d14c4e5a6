/*
 * Edits a growing list of awards. Each row is labeled with its position plus one, shows the award
 * name as a child click for the host, and has an editable count reported to
 * ItemEditGetInfoListener. Add and remove work inside the adapter: add appends an empty ST_Awards,
 * and remove drops the row at its current position. Each is followed by a full refresh, so the
 * labels and icon visibility are recomputed. Only the last row shows add, and it also shows remove
 * unless it is the only row.
 */
package com.zenrevex.jixiaowei.adapter;

import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Awards;
import com.zenrevex.jixiaowei.widget.listener.ItemEditGetInfoListener;

public class ShareAwardAdapter extends BaseQuickAdapter<ST_Awards, BaseViewHolder> {

    ItemEditGetInfoListener mItemEditGetInfoListener;

    public void setmItemEditGetInfoListener(ItemEditGetInfoListener mItemEditGetInfoListener) {
        this.mItemEditGetInfoListener = mItemEditGetInfoListener;
    }

    public ShareAwardAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ST_Awards item) {
        // The label number comes from the holder's position, e.g. the third row, at position 2,
        // gets ac_award formatted with 3.
        helper.setText(R.id.tv_left_text,
                mContext.getResources().getString(R.string.ac_award, helper.getPosition() + 1))
                .setText(R.id.tv_count_left_text, mContext.getResources().getString(R.string.st_award_count))
                .setText(R.id.tv_ac_name, item.getName())
                .addOnClickListener(R.id.tv_ac_name);


        ImageView iv_remove = helper.getView(R.id.iv_remove);
        ImageView iv_add = helper.getView(R.id.iv_add);
        iv_remove.setOnClickListener(v -> {
            // A full notifyDataSetChanged rebinds every row, which is needed because a removal
            // changes both the numbering of later rows and which row is now last.
            getData().remove(helper.getAdapterPosition());
            notifyDataSetChanged();
        });
        iv_add.setOnClickListener(v -> {
            getData().add(new ST_Awards());
            notifyDataSetChanged();
        });

        //操作item数量
        iv_remove.setVisibility(View.GONE);
        // Both icons are hidden first, because a recycled holder may have been the last row before
        // an append.
        iv_add.setVisibility(View.GONE);

        if (helper.getAdapterPosition() == getData().size() - 1) {
            iv_add.setVisibility(View.VISIBLE);
            if (helper.getAdapterPosition() != 0) {
                iv_remove.setVisibility(View.VISIBLE);
            }
        }


        EditText count = helper.getView(R.id.tv_count);
        count.setText(item.getCount());
        // The watcher from this view's previous bind, kept in its tag, is detached so each
        // EditText reports through only the watcher added below.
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
                // The position is read when the text changes, so after rows are added or removed
                // the count is reported against the award's current index.
                mItemEditGetInfoListener.getUserInPutInfo(helper.getAdapterPosition(), s.toString());
            }
        };
        count.addTextChangedListener(whatch);
        count.setTag(whatch);
    }
}
