/*
 * Renders a quick-note list that mixes audio, picture, text and time-header rows. The constructor
 * maps each item type to its own layout, and convert switches on the holder's view type to fill
 * only the views that layout holds. Audio rows build a PlayAudioUtil on every bind and make a row
 * click play it. Picture rows load through GlideUtils, and text and header rows set one text view.
 */
package com.zenrevex.jixiaowei.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.FastNoteMuti;
import com.zenrevex.jixiaowei.utils.GlideUtils;
import com.zenrevex.jixiaowei.utils.PlayAudioUtil;

import java.util.List;

/**
 * 快记列表adapter
 */

public class FastNoteAdapter extends BaseMultiItemQuickAdapter<FastNoteMuti,BaseViewHolder> {
    /**
     * Holds the player made for the most recently bound audio row with a non-empty source. Earlier
     * rows' players are reachable only through their click listeners.
     */
    PlayAudioUtil mPlayAudioUtil;

    public FastNoteAdapter(List<FastNoteMuti> data) {
        super(data);
        // 0:音频 1:图片 2:文字 4:时间
        addItemType(FastNoteMuti.AUDIO, R.layout.item_fast_note_audio);
        addItemType(FastNoteMuti.PICTURE, R.layout.item_fast_note_picture);
        addItemType(FastNoteMuti.TEXT, R.layout.item_fast_note_text);
        addItemType(FastNoteMuti.HEADER, R.layout.item_fast_time);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FastNoteMuti item) {
        // The view type follows the type registered in the constructor, so each case only touches
        // IDs present in that type's layout.
        switch (helper.getItemViewType()) {
            case FastNoteMuti.AUDIO:
                // For an empty source the duration is cleared and the click listener removed, so a
                // recycled row cannot play the previous note's audio.
                if(!TextUtils.isEmpty(item.fastNote.getUrlAndText())) {
                    // The lambda below captures this player, so each row plays its own source. The
                    // duration label reads, for example, 12s.
                    PlayAudioUtil playAudioUtil = new PlayAudioUtil(item.fastNote.getUrlAndText(),(ImageView) helper.getView(R.id.iv_audio));
                    mPlayAudioUtil = playAudioUtil;
                    helper.setText(R.id.tv_duration,playAudioUtil.duration() +"s");
                    helper.getView(R.id.ll_audio).setOnClickListener(v -> {
                        playAudioUtil.play();
                    });
                } else {
                    helper.setText(R.id.tv_duration, "");
                    helper.getView(R.id.ll_audio).setOnClickListener(null);
                }
                break;
            case FastNoteMuti.PICTURE:
                GlideUtils.load(mContext,item.fastNote.getUrlAndText(), (ImageView) helper.getView(R.id.imageView));
                break;
            case FastNoteMuti.TEXT:
                helper.setText(R.id.textview, item.fastNote.getUrlAndText());
                break;
            case FastNoteMuti.HEADER:
                helper.setText(R.id.textview, item.time);
                break;
        }
    }
}
