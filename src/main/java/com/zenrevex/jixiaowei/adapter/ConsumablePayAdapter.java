/*
 * Binds each order line of the order submission list to one row, showing its picture (loaded
 * through GlideUtils), name, quantity and price.
 */
package com.zenrevex.jixiaowei.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.ConsumablesOrder;
import com.zenrevex.jixiaowei.utils.GlideUtils;

import java.util.List;

/**
 * 订单提交页adapter
 */

public class ConsumablePayAdapter extends BaseQuickAdapter<ConsumablesOrder.OrderItem, BaseViewHolder> {
    /**
     * The list may be null, and every row is inflated from layoutResId.
     */
    public ConsumablePayAdapter(int layoutResId, @Nullable List<ConsumablesOrder.OrderItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsumablesOrder.OrderItem item) {
        GlideUtils.load(mContext, item.getPicture(), (ImageView) helper.getView(R.id.iv_pic));
        // Quantity gets an x prefix, so a count of 3 reads x3. Price is formatted into the
        // total_money string resource.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_count, "x" +item.getCount())
                .setText(R.id.tv_price, mContext.getString(R.string.total_money,item.getPrice()));
    }
}
