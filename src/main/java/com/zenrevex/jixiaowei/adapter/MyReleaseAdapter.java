/*
 * Binds the user's released promotions: name, a time range from the st_time string, an image, and
 * an option button. The option button's word and icon, and whether share and look are shown,
 * follow the promotion status. Share, look, option and the whole row are all registered as child
 * clicks, so the host's child-click listener receives them by view id.
 */
package com.zenrevex.jixiaowei.adapter;

import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Promotion;
import com.zenrevex.jixiaowei.utils.GlideUtils;

public class MyReleaseAdapter extends BaseQuickAdapter<ST_Promotion, BaseViewHolder> {
    public MyReleaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ST_Promotion item) {
        helper.setText(R.id.tv_title,item.getName())
                .setText(R.id.tv_time,mContext.getResources().getString(R.string.st_time,item.getBeginTime(),item.getEndTime()))
                .addOnClickListener(R.id.tv_share).addOnClickListener(R.id.tv_look).addOnClickListener(R.id.tv_option).addOnClickListener(R.id.itemView);
        GlideUtils.load(mContext,item.getImage(),(ImageView)helper.getView(R.id.iv_pic));
        TextView tv_option = helper.getView(R.id.tv_option);
        // Status 0 makes option a delete button with the ac_del icon and hides share and look.
        // Status 1 makes it take-off with the promotion_off icon and shows share. Status 2 keeps
        // delete but relabels share as release again. Other values change nothing here.
        switch (item.getStatus()){
            case 0:
                tv_option.setText(R.string.delete);
                // Only the top slot is given a drawable, so the icon sits above the text; a zero
                // in the other slots means no drawable there.
                tv_option.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ac_del,0,0);
                helper.setVisible(R.id.tv_share,false).setVisible(R.id.tv_look,false);
                break;
            case 1:
                tv_option.setText(R.string.st_off);
                tv_option.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.promotion_off,0,0);
                helper.setVisible(R.id.tv_share,true).setVisible(R.id.tv_look,true).setText(R.id.tv_share,R.string.share);
                break;
            case 2:
                tv_option.setText(R.string.delete);
                tv_option.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ac_del,0,0);
                helper.setVisible(R.id.tv_share,true).setVisible(R.id.tv_look,true).setText(R.id.tv_share,R.string.st_release_again);
                break;
        }

    }
}
