/*
 * Binds award entries of a promotion form, each row showing a numbered award label and an editable
 * count. A row's add button appends an empty award and refreshes the list. Every count edit is
 * reported through ItemEditGetInfoListener with the row's position and text. The EditText keeps
 * its current watcher in its tag, so a recycled row can detach it before the new one is added.
 */
package com.zenrevex.jixiaowei.adapter;

import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Awards;
import com.zenrevex.jixiaowei.widget.listener.ItemEditGetInfoListener;

public class LotteryInfoAdapter extends BasePromotionAdapter{

    /**
     * Receives every count edit. It must be set before any count field is edited, since
     * afterTextChanged calls it directly.
     */
    ItemEditGetInfoListener mItemEditGetInfoListener;

    public void setItemEditGetInfoListener(ItemEditGetInfoListener itemEditGetInfoListener) {
        this.mItemEditGetInfoListener = itemEditGetInfoListener;
    }



    public LotteryInfoAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, ST_Awards item) {
        super.convert(helper, item);
        // Labels count from one, so position 0 is formatted as award 1 through the ac_award
        // resource.
        helper.setText(R.id.tv_left_text,mContext.getResources().getString(R.string.ac_award,helper.getPosition() + 1))
                .setText(R.id.tv_count,item.getCount());
        helper.getView(R.id.iv_add).setOnClickListener(v -> {
            // Appends a blank award and rebinds every row, so the new entry shows up with the next
            // number.
            getData().add(new ST_Awards());
            notifyDataSetChanged();
        });
        EditText etCount = helper.getView(R.id.tv_count);

        // 复用的输入框先移除旧的监听
        if(etCount.getTag() instanceof TextWatcher) {
            etCount.removeTextChangedListener((TextWatcher) etCount.getTag());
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
                // The position is read when the text changes, not at bind time, so the report uses
                // the holder's current position.
                mItemEditGetInfoListener.getUserInPutInfo(helper.getAdapterPosition(),s.toString());
            }
        };
        etCount.addTextChangedListener(whatch);
        // The removal above reads this tag the next time this view is bound.
        etCount.setTag( whatch );
    }
}
