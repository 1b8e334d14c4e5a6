/*
 * Binds a selectable goods row. The selection icon mirrors isSelect, and the tag is blue for tire
 * goods and red for all other types. A stock line shows either a no-stock notice when the count is
 * zero, or the count and cost price. The picture is hidden when no picture URL exists and loaded
 * through GlideUtils otherwise. Name and remark fill the remaining texts.
 */
package com.zenrevex.jixiaowei.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.GoodsBean;
import com.zenrevex.jixiaowei.utils.GlideUtils;

/**
 * 选择商品的适配器
 */

public class SelectGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    public SelectGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        helper.getView(R.id.iv_select).setSelected(item.isSelect());
        ImageView ac_tag = helper.getView(R.id.iv_tag);
        if (item.getType() == GoodsBean.TireType.Tire) {
            ac_tag.setBackgroundResource(R.color.mine_blue);
        } else {
            ac_tag.setBackgroundResource(R.color.red0);
        }
        TextView num_total = helper.getView(R.id.tv_model);
        num_total.setTextColor(mContext.getResources().getColor(R.color.mine_blue));
        // A count of 5 with cost price 300 renders the stock label and 5, three spaces, then the
        // cost label and a yuan sign before 300. A count of 0 shows only the no-stock text.
        num_total.setText(item.getCount() == 0 ? "暂无库存" : "当前库存：" + item.getCount() + "   成本价：￥" + item.getCostPrice());
        //显示商品图片
        ImageView pic = helper.getView(R.id.iv_pic);
        // Hiding the view when the URL is empty keeps a recycled row from still showing the
        // previous goods' picture.
        if (!TextUtils.isEmpty(item.getPicture())) {
            pic.setVisibility(View.VISIBLE);
            GlideUtils.load(mContext, item.getPicture(), pic);
        } else {
            pic.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_remark, item.getRemark());

    }
}
