/*
 * Binds one row per promotion for the analysis list, showing its name and four counters taken from
 * the item.
 */
package com.zenrevex.jixiaowei.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Promotion;

public class PromotionAnalyseAdapter extends BaseQuickAdapter<ST_Promotion, BaseViewHolder> {
    public PromotionAnalyseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ST_Promotion item) {
        // Browse count fills tv_look_count and write-off count fills tv_verification_count;
        // receive and share counts go to their same-named views.
        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_look_count,item.getBrowsecount())//浏览
                .setText(R.id.tv_receive_count,item.getReceivecount()).setText(R.id.tv_verification_count,item.getWriteoffcount()).setText(R.id.tv_share_count,item.getSharecount());

    }
}
