/*
 * Binds the promotions list of joined activities: each row shows the promotion name, a time range
 * built from the st_time string with the begin and end times, and an image loaded through
 * GlideUtils. The row, share and look views are registered as child clicks, so taps reach the host
 * through the base adapter's child-click listener. The status decides only the share label.
 */
package com.zenrevex.jixiaowei.adapter;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Promotion;
import com.zenrevex.jixiaowei.utils.GlideUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class MyJoinAdapter extends BaseQuickAdapter<ST_Promotion, BaseViewHolder> {
    public MyJoinAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ST_Promotion item) {
        // The row layout is a SwipeMenuLayout, but swiping is turned off on every bind, so no
        // swipe menu opens in this list.
        SwipeMenuLayout mSwipeMenuLayout = helper.getView(R.id.mSwipeMenuLayout);
        mSwipeMenuLayout.setSwipeEnable(false);
        helper.setText(R.id.tv_title,item.getName())
                .setText(R.id.tv_time,mContext.getResources().getString(R.string.st_time,item.getBeginTime(),item.getEndTime()))
                .addOnClickListener(R.id.itemView).addOnClickListener(R.id.tv_share).addOnClickListener(R.id.tv_look);
        GlideUtils.load(mContext,item.getImage(),(ImageView)helper.getView(R.id.iv_pic));
        // Status 1 shows share and look with the plain share label. Status 2 shows both with the
        // release-again label. Any other status leaves these views as they are.
        switch (item.getStatus()){
            case 1:
                helper.setVisible(R.id.tv_share,true).setVisible(R.id.tv_look,true).setText(R.id.tv_share,R.string.share);
                break;
            case 2:
                helper.setVisible(R.id.tv_share,true).setVisible(R.id.tv_look,true)
                        .setText(R.id.tv_share,R.string.st_release_again);
                break;
        }
    }
}
