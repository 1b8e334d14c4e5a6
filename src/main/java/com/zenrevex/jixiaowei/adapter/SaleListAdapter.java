/*
 * Binds a sale or purchase document row: the first line item's name and the item count, a gross
 * profit line, an optional type badge, the date, the total, the modified marker and the swipe
 * actions. The host sets isShowType. When it is true, the badge follows the type code and swiping
 * is disabled. When it is false, the badge is hidden and the delete/edit swipe menu works. Each
 * entry of the item list is cast to PurchaseList.PurchaseItem.
 */
package com.zenrevex.jixiaowei.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.PurchaseList;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * .描述：销售/采购 单据的适配器
 */

public class SaleListAdapter extends BaseQuickAdapter<PurchaseList, BaseViewHolder> {
    boolean isShowType = false;

    public SaleListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setShowType(boolean showType) {
        isShowType = showType;
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseList item) {
        //商品信息的显示
        if (item.getItems().size() > 0) {
            // Only the first item's name is shown, and the count string receives the number of
            // items; e.g. a document with three items shows the first one's name and count 3.
            helper.setText(R.id.tv_goods_name, ((PurchaseList.PurchaseItem) item.getItems().get(0)).getName())
                    .setText(R.id.tv_goods_count, mContext.getResources().getString(R.string.count, String.valueOf(item.getItems().size())));
        }

        TextView tv_type = helper.getView(R.id.tv_type);
        // Gross profit is written only for type "1", and is blank when the profit is empty. Other
        // types clear it, since the row may be recycled from a sale.
        if (!TextUtils.isEmpty(item.getType()) && item.getType().equals("1")) {
            //显示利润
            helper.setText(R.id.tv_gross_profit, TextUtils.isEmpty(item.getTotalProfit()) ? "" : mContext.getString(R.string.gross_profit, item.getTotalProfit()));


        } else {
            helper.setText(R.id.tv_gross_profit, "");
        }

        //类型显示
        if (isShowType) {
            //显示类型
            if (!TextUtils.isEmpty(item.getType())) {
                // Type "1" gets the blue sale badge and blue tag, and any other non-empty code
                // gets the red purchase badge and red tag. An empty type hides the badge, just as
                // isShowType false does.
                ImageView iv_tag = helper.getView(R.id.iv_tag);
                tv_type.setVisibility(View.VISIBLE);
                if (item.getType().equals("1")) {
                    //销售
                    tv_type.setBackgroundResource(R.drawable.unit_blue_bg);
                    tv_type.setText(R.string.sale);
                    iv_tag.setBackgroundResource(R.color.mine_blue);
                } else {
                    //采购
                    tv_type.setBackgroundResource(R.drawable.unit_red_bg);
                    tv_type.setText(R.string.purchase);
                    iv_tag.setBackgroundResource(R.color.red0);
                }
            } else {
                tv_type.setVisibility(View.GONE);
            }
        } else {
            tv_type.setVisibility(View.GONE);
        }


        // tv_offset is visible only when the update flag equals "1". Delete, edit and the whole
        // row are child clicks that the host tells apart by view id.
        helper.setText(R.id.tv_time, item.getTradeDate())
                .setText(R.id.tv_total, item.getTotalAmount())
                .setVisible(R.id.tv_offset, item.getIsUpdate().equals("1"))
                .setVisible(R.id.tv_del, true)
                .setVisible(R.id.tv_edit, true)
                .addOnClickListener(R.id.tv_del)
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.ll_item);//条目的点击
        SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipe_layout);
        // Swiping is off whenever badge mode is on, so the delete and edit menu can be reached
        // only in the plain list.
        swipeMenuLayout.setSwipeEnable(isShowType ? false : true);
    }
}
