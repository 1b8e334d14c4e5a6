package com.zenrevex.jixiaowei.adapter;

import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Goods;
import com.zenrevex.jixiaowei.utils.GlideUtils;

/**
 * Goods list for the shop. A single offGoods flag sets the off-button icon and word for every row,
 * not for each item.
 */
public class MyGoodsAdapter extends BaseQuickAdapter<ST_Goods, BaseViewHolder> {
    public MyGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }
    /**
     * setOffGoods only stores the value. Rows already on screen keep their old icon until they are
     * bound again.
     */
    boolean offGoods = false;

    public void setOffGoods(boolean off){
        offGoods = off;
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, ST_Goods item) {
        // All four child clicks reach the adapter's item child click listener, which tells them
        // apart by view id.
        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_desc,item.getRemark())
                .setText(R.id.tv_price,"￥"+item.getPrice())
                .setText(R.id.tv_type,item.getCategoryName()).addOnClickListener(R.id.ll_item)
                .addOnClickListener(R.id.tv_del).addOnClickListener(R.id.tv_off).addOnClickListener(R.id.tv_edit);

        TextView tv_off = helper.getView(R.id.tv_off);
        // The top drawable and the word follow offGoods: goods_on and 上架 when true, promotion_off and 下架 otherwise.
        tv_off.setCompoundDrawablesWithIntrinsicBounds(0,offGoods?R.drawable.goods_on:R.drawable.promotion_off,0,0);
        tv_off.setText(offGoods?R.string.goods_put_on:R.string.goods_take_off);
        GlideUtils.load(mContext,item.getImage(),(ImageView)helper.getView(R.id.iv_pic));

    }
}
