/*
 * Shows a purchase detail as one list of mixed rows. Each PurchaseDetailMuti declares its type,
 * and the constructor maps the five types to layouts. convert switches on the view type and reads
 * only the field that type uses: singleItem for detail and other-fee rows, goodsItem for goods
 * rows, header for the two header kinds. The profit line on goods rows follows isShowProfit, which
 * is read only at bind time, so rows already on screen keep their old text until they are bound
 * again.
 */
package com.zenrevex.jixiaowei.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.PurchaseDetailMuti;

import java.util.List;

public class PurchaseDetailAdapter extends BaseMultiItemQuickAdapter<PurchaseDetailMuti, BaseViewHolder> {

    public PurchaseDetailAdapter(List<PurchaseDetailMuti> data) {
        super(data);
        addItemType(PurchaseDetailMuti.DETAIL, R.layout.item_budget_detail);
        addItemType(PurchaseDetailMuti.HEAD, R.layout.item_budget_head);
        addItemType(PurchaseDetailMuti.GOODS_HEAD, R.layout.item_sale_head);
        addItemType(PurchaseDetailMuti.GOODS, R.layout.item_goods_detail);
        addItemType(PurchaseDetailMuti.OTHER_FEE, R.layout.item_other_fee);
    }

    boolean isShowProfit = false;

    public void setShowProfit(boolean b) {
        isShowProfit = b;
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseDetailMuti item) {
        switch (helper.getItemViewType()) {
            // Detail and other-fee rows share one left/right text binding despite using different
            // layouts, so both layouts need tv_left and tv_right views.
            case PurchaseDetailMuti.DETAIL:
            case PurchaseDetailMuti.OTHER_FEE:
                helper.setText(R.id.tv_left, item.singleItem.getLeftText()).setText(R.id.tv_right, item.singleItem.getRightText());
                break;
            case PurchaseDetailMuti.GOODS:
                // When profit is hidden the text is set to empty rather than skipped, so a
                // recycled row never keeps another item's profit.
                helper.setText(R.id.tv_goods_name, item.goodsItem.getTopName())
                        .setText(R.id.tv_intro, item.goodsItem.getBottomName())
                        .setText(R.id.tv_goods_price, "￥" + item.goodsItem.getPrice())
                        .setText(R.id.tv_goods_count, String.valueOf(item.goodsItem.getCount()))
                        .setText(R.id.tv_total, item.goodsItem.getItemAmount())
                        .setText(R.id.tv_gross_profit, isShowProfit ? mContext.getResources().getString(R.string.gross_profit, item.goodsItem.getItemProfit()) : "");
                break;
            case PurchaseDetailMuti.HEAD:
                // HEAD writes its header into tv_left while GOODS_HEAD writes into tv_time,
                // matching the views each of their layouts binds.
                helper.setText(R.id.tv_left, item.header);
                break;
            case PurchaseDetailMuti.GOODS_HEAD:
                helper.setText(R.id.tv_time, item.header);
                break;
        }
    }
}
