/*
 * Binds the detail rows of a promotion analysis: each AnalyseDetail supplies the mobile number,
 * the goods name shown in the coupon field, the user name shown as nickname, and the creation
 * time.
 */
package com.zenrevex.jixiaowei.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.sale_tire.AnalyseDetail;

public class PromotionAnalyseDetailAdapter extends BaseQuickAdapter<AnalyseDetail, BaseViewHolder> {
    public PromotionAnalyseDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AnalyseDetail item) {
        helper.setText(R.id.tv_phone,item.getMobile()).setText(R.id.tv_coupon,item.getGoodsname()).setText(R.id.tv_nickname,item.getUsername())
                .setText(R.id.tv_time,item.getCreateTime());
    }
}
