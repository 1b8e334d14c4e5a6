/*
 * Binds the user's coupons to rows with title, validity period and image, with swiping turned off.
 */
package com.zenrevex.jixiaowei.adapter;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Coupon;
import com.zenrevex.jixiaowei.utils.GlideUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * 我的优惠券列表
 */

public class MineCouponAdapter extends BaseQuickAdapter<ST_Coupon, BaseViewHolder> {
    public MineCouponAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, ST_Coupon item) {
        SwipeMenuLayout mSwipeMenuLayout = helper.getView(R.id.mSwipeMenuLayout);
        // Swiping is disabled on every bind, so the row layout's swipe menu cannot open in this
        // list.
        mSwipeMenuLayout.setSwipeEnable(false);
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_time, mContext.getResources().getString(R.string.st_time, item.getBeginTime(), item.getEndTime()));
        // The image comes from getImage and is loaded into iv_pic through GlideUtils.
        GlideUtils.load(mContext,item.getImage(), (ImageView) helper.getView(R.id.iv_pic));
    }
}
