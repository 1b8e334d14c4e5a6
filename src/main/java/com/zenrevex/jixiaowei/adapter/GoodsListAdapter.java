/*
 * Binds goods entries to list rows. The tag colour and the model line depend on whether the item
 * is a tire, and the picture view is hidden when there is no picture URL. Delete, edit and
 * whole-row clicks all go through the adapter's child-click listener, for the screen to handle.
 */
package com.zenrevex.jixiaowei.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.GoodsBean;
import com.zenrevex.jixiaowei.utils.GlideUtils;

/**
 * 货品列表适配器
 */

public class GoodsListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    public GoodsListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        ImageView ivTag = helper.getView(R.id.iv_tag);
        // Tire items get the blue tag with their rating as model text. Any other type gets the red
        // tag with the other brand/specs text.
        if (item.getType() == GoodsBean.TireType.Tire) {
            ivTag.setBackgroundResource(R.color.mine_blue);
            helper.setText(R.id.tv_model, item.getRating());

        } else {
            ivTag.setBackgroundResource(R.color.red0);
            helper.setText(R.id.tv_model, item.getOtherBrandASpecs());
        }
        ImageView ivPic = helper.getView(R.id.iv_pic);
        // Visibility is set in both branches because rows are recycled. A row that showed a
        // picture must be hidden again when it is rebound to an item without one.
        if (!TextUtils.isEmpty(item.getPicture())) {
            ivPic.setVisibility(View.VISIBLE);
            GlideUtils.load(mContext, item.getPicture(), ivPic);
        } else {
            ivPic.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_remark, item.getRemark())
                .setVisible(R.id.tv_del,true)
                .setVisible(R.id.tv_edit,true)
                .addOnClickListener(R.id.tv_del)
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.ll_item);
    }
}
