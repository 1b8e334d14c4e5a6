/*
 * Binds goods entries of the consumables list to rows showing name, total price, remark and
 * inventory count. Each row has a delete button whose clicks go to the adapter's child-click
 * listener.
 */
package com.zenrevex.jixiaowei.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.GoodsBean;

/**
 * 耗材 列表adapter
 */

public class ConsumablesAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    public ConsumablesAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        // Total gets a yen sign prefix. The count is turned into text before it is formatted into
        // inventory_count.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_money, "￥" + item.getTotal())
                .setText(R.id.tv_type, item.getRemark())
                .setText(R.id.tv_time, mContext.getString(R.string.inventory_count, String.valueOf(item.getCount())))
                .setVisible(R.id.tv_del,true)
                .addOnClickListener(R.id.tv_del);

    }
}
