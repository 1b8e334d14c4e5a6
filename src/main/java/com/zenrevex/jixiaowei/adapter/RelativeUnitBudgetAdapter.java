/*
 * Binds one ledger entry of a trading partner: the pay source, the amount after a yuan sign, and
 * the trade date joined directly to the remark with no separator. The tv_offset marker shows only
 * when the update flag equals "1", and the type badge and tag color follow the type code.
 */
package com.zenrevex.jixiaowei.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.Budget;

public class RelativeUnitBudgetAdapter extends BaseQuickAdapter<Budget, BaseViewHolder> {

    public RelativeUnitBudgetAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Budget item) {
        helper.setText(R.id.tv_name, item.getPaySource())
                .setText(R.id.tv_total, "￥" + item.getAmount())
                .setText(R.id.tv_remark, item.getTradeDate() + item.getRemark());
        TextView tv_offset = helper.getView(R.id.tv_offset);
        //是否被过修改
        tv_offset.setVisibility(item.getIsUpdate().equals("1") ? View.VISIBLE : View.GONE);
        //类型显示
        TextView type = helper.getView(R.id.tv_type);
        // An empty type hides the badge and leaves the tag color as it was. "1" shows the blue
        // income badge, and any other non-empty code shows the red cost badge.
        if (!TextUtils.isEmpty(item.getType())) {
            ImageView iv_tag = helper.getView(R.id.iv_tag);
            type.setVisibility(View.VISIBLE);
            if (item.getType().equals("1")) {
                //进账
                type.setBackgroundResource(R.drawable.unit_blue_bg);
                type.setText(R.string.income);
                iv_tag.setBackgroundResource(R.color.mine_blue);
            } else {
                //出账
                type.setBackgroundResource(R.drawable.unit_red_bg);
                type.setText(R.string.cost);
                iv_tag.setBackgroundResource(R.color.red0);
            }
        } else {
            type.setVisibility(View.GONE);
        }


    }
}
