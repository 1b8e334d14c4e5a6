/*
 * Binds a promotion case card with the shop name as text, the case image loaded plainly into
 * iv_pic, and the shop picture loaded through GlideUtils' round variant into iv_shop_pic. No
 * clicks are registered, so any item click handling comes from the base adapter's own listener.
 */
package com.zenrevex.jixiaowei.adapter;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Promotion;
import com.zenrevex.jixiaowei.utils.GlideUtils;

public class STCaseAdapter extends BaseQuickAdapter<ST_Promotion, BaseViewHolder> {

    public STCaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ST_Promotion item) {
        helper.setText(R.id.tv_shop_name, item.getShopname());
        GlideUtils.load(mContext, item.getImage(), (ImageView) helper.getView(R.id.iv_pic));
        GlideUtils.loadRound(mContext, item.getShopPicture(), (ImageView) helper.getView(R.id.iv_shop_pic));
    }
}
