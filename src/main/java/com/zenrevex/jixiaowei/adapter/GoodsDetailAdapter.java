/*
 * Shows a goods item's stock in/out records as sections. Header rows carry a time label, and item
 * rows show one sale record with customer, remark, price, count and type. BaseSectionQuickAdapter
 * routes each entry to convertHead or convert according to SaleSectionItem.
 */
package com.zenrevex.jixiaowei.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.SaleList;
import com.zenrevex.jixiaowei.bean.SaleSectionItem;

import java.util.List;

/**
 * 货品详情出入库详情列表
 */

public class GoodsDetailAdapter extends BaseSectionQuickAdapter<SaleSectionItem, BaseViewHolder> {
    public GoodsDetailAdapter(int layoutResId, int sectionHeadResId, List<SaleSectionItem> data) {
        super(layoutResId, sectionHeadResId, data);
    }
    @Override
    protected void convertHead(BaseViewHolder helper, SaleSectionItem item) {
        // Header rows set the name column to the name label and blank the total column.
        helper.setText(R.id.tv_time, item.header)
                .setText(R.id.tv_goods_name, R.string.name)
                .setText(R.id.tv_total,"");
    }
    @Override
    protected void convert(BaseViewHolder helper, SaleSectionItem item) {
        SaleList.SaleListItem saleItem = item.t;
        // Records with no customer name show the stock_add label instead. Count is made a String
        // so setText does not read it as a string resource ID.
        helper.setText(R.id.tv_goods_name, TextUtils.isEmpty(saleItem.getCustomerName()) ? mContext.getResources().getString(R.string.stock_add) : saleItem.getCustomerName())
                .setText(R.id.tv_intro,saleItem.getRemark())
                .setText(R.id.tv_goods_price,"￥" + saleItem.getPrice())
                .setText(R.id.tv_goods_count,String.valueOf(saleItem.getCount()))
                .setText(R.id.tv_total,saleItem.getTypeStr());
    }
}
