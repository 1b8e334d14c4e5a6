/*
 * Sectioned sales list. Header rows show the section's header text in tv_time, and item rows
 * unwrap the SaleListItem held in t. Tire goods show the brand and the combined pattern and spec
 * text. Other goods show the name and the combined brand and spec text. Every item row shows price
 * and total after a yuan sign, the count as text, and a gross profit line that is blank when the
 * profit amount is empty.
 */
package com.zenrevex.jixiaowei.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.GoodsBean;
import com.zenrevex.jixiaowei.bean.SaleList;
import com.zenrevex.jixiaowei.bean.SaleSectionItem;

import java.util.List;

/**
 * @name 。描述：销售列表里面的适配器
 *
 */

public class SaleSectionAdapter extends BaseSectionQuickAdapter<SaleSectionItem, BaseViewHolder> {
    public SaleSectionAdapter(int layoutResId, int sectionHeadResId, List<SaleSectionItem> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SaleSectionItem item) {
        helper.setText(R.id.tv_time, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleSectionItem item) {
        SaleList.SaleListItem li = item.t;
        if (li.getType() == GoodsBean.TireType.Tire) {
            //轮胎
            helper.setText(R.id.tv_goods_name, li.getTireBrand())
                    .setText(R.id.tv_intro, li.getTirePatternASpecs());
        } else {
            helper.setText(R.id.tv_goods_name, li.getName())
                    .setText(R.id.tv_intro, li.getOtherBrandASpecs());
        }
        // These fields are set for both tire and other goods, so a recycled holder is always fully
        // overwritten whichever branch ran above.
        helper
                .setText(R.id.tv_goods_price, "￥" + li.getPrice())//出售单价
                .setText(R.id.tv_goods_count, String.valueOf(li.getCount()))//出售数量
                .setText(R.id.tv_total, "￥" + li.getTotal())//合计
                .setText(R.id.tv_gross_profit, TextUtils.isEmpty(li.getProfitAmount()) ? "" : mContext.getString(R.string.gross_profit, li.getProfitAmount()));//毛利

    }
}
