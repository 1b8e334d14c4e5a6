/*
 * Edits a growing list of phone numbers, one EditText per row, and reports every text change to
 * ItemEditGetInfoListener with the row's adapter position. Only the last row shows the add icon,
 * and it also shows remove unless it is the only row. Add, remove and the contacts icon are child
 * clicks handled by the host. The listener must be set before the user types, because the watcher
 * calls it directly.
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
import com.zenrevex.jixiaowei.bean.sale_tire.ST_InviteJoin;
import com.zenrevex.jixiaowei.widget.listener.ItemEditGetInfoListener;

public class STInviteJoinAdapter extends BaseQuickAdapter<ST_InviteJoin, BaseViewHolder> {

    ItemEditGetInfoListener mItemEditGetInfoListener;

    public void setmItemEditGetInfoListener(ItemEditGetInfoListener mItemEditGetInfoListener) {
        this.mItemEditGetInfoListener = mItemEditGetInfoListener;
    }

    public STInviteJoinAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ST_InviteJoin item) {

        helper.setText(R.id.tv_phone, item.getPhone())
                .addOnClickListener(R.id.iv_add)
                .addOnClickListener(R.id.iv_remove)
                .addOnClickListener(R.id.iv_contacts);

        ImageView iv_remove = helper.getView(R.id.iv_remove);
        ImageView iv_add = helper.getView(R.id.iv_add);

        // Hide both icons first, because a recycled holder may have been the last row earlier.
        // With three rows, only position 2 shows add and remove; with one row, position 0 shows
        // add only.
        iv_remove.setVisibility(View.GONE);
        iv_add.setVisibility(View.GONE);

        if (helper.getAdapterPosition() == getData().size() - 1) {
            iv_add.setVisibility(View.VISIBLE);
            if (helper.getAdapterPosition() != 0) {
                iv_remove.setVisibility(View.VISIBLE);
            }
        }
        EditText count = helper.getView(R.id.tv_phone);
        // The watcher from an earlier bind is kept in the view's tag and detached here, so a
        // recycled EditText reports through one watcher only, not through one for every row it has
        // shown.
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
                // The position is read when the text changes rather than captured at bind time, so
                // it follows the row after rows are inserted or removed.
                mItemEditGetInfoListener.getUserInPutInfo(helper.getAdapterPosition(), s.toString());
            }
        };
        count.addTextChangedListener(whatch);
        count.setTag(whatch);

    }
}
