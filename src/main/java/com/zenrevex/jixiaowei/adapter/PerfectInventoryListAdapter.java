/*
 * Binds inventory goods rows: a colored tag, an optional picture, name, count and remark. The
 * count is formatted through the inventory_count string, and the whole row is registered as a
 * child click on ll_item.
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

public class PerfectInventoryListAdapter extends BaseQuickAdapter<GoodsBean,BaseViewHolder>{

    public PerfectInventoryListAdapter(int resId){
        super(resId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        ImageView iv_tag = helper.getView(R.id.iv_tag);
        // Goods of type Other get a red0 tag and every other type gets mine_blue, so the two
        // groups can be told apart at a glance.
        if(item.getType()== GoodsBean.TireType.Other){
            iv_tag.setBackgroundResource(R.color.red0);
        }else{
            iv_tag.setBackgroundResource(R.color.mine_blue);
        }
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        // A null or empty picture hides the image view. Setting VISIBLE in the other branch
        // matters because a recycled row may have been hidden by an earlier item.
        if(!TextUtils.isEmpty(item.getPicture())){
            iv_pic.setVisibility(View.VISIBLE);
            GlideUtils.load(mContext,item.getPicture(),iv_pic);
        }else{
            iv_pic.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_name,item.getName()).setText(R.id.tv_model, mContext.getString(R.string.inventory_count,item.getCount())).setText(R.id.tv_remark, item.getRemark()).addOnClickListener(R.id.ll_item);
    }
}
