/*
 * Lists stock goods with name, description, unit cost, count and total. In check mode it also
 * shows plus and minus buttons, whose taps go to the item child click listener.
 */
package com.zenrevex.jixiaowei.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.GoodsBean;

public class StockAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    /**
     * This flag is read only in convert, so changing it affects only rows bound afterwards, and
     * the list must be refreshed for shown rows to change.
     */
    private boolean isCheck = false;// 盘点模式

    public StockAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isCheck() {
        return isCheck;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        // Tire goods show brand and pattern/specs, and any other type shows its name and
        // brand/specs.
        if (item.getType() == GoodsBean.TireType.Tire) {
            helper.setText(R.id.tv_goods_name, item.getTireBrand())
                    .setText(R.id.tv_intro, item.getTirePatternASpecs());
        } else {
            helper.setText(R.id.tv_goods_name, item.getName())
                    .setText(R.id.tv_intro, item.getOtherBrandASpecs());
        }
        // Plus and minus clicks are registered even when the buttons are hidden, but a hidden view
        // takes no taps. String.valueOf turns the count into text, so an int count never reaches
        // the setText overload that treats an int as a string resource id.
        helper
                .setText(R.id.tv_goods_price, "￥" + item.getCostPrice())
                .setText(R.id.tv_goods_count, String.valueOf(item.getCount()))
                .setText(R.id.tv_total, "￥" + item.getTotalCost())
                .setVisible(R.id.iv_add, isCheck)
                .setVisible(R.id.iv_minus, isCheck)
                .addOnClickListener(R.id.iv_add)
                .addOnClickListener(R.id.iv_minus);
    }
}
