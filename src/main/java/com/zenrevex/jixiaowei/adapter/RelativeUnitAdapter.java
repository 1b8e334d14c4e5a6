/*
 * Binds each trading-partner row: convert chooses the tag color, balance text and swipe state from
 * the item, then sets the name, the call icon and the click targets that the host's child-click
 * listener receives. The row whose id equals the fixed sentinel hides both balance views, shows a
 * red tip and cannot be swiped open. Every other row can be swiped and shows its balance by sign.
 * Views are recycled, so each branch sets visibility and colors itself rather than relying on
 * layout defaults.
 */
package com.zenrevex.jixiaowei.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.RelativeUnit;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * 。描述：往来单位的适配器
 *
 */

public class RelativeUnitAdapter extends BaseQuickAdapter<RelativeUnit, BaseViewHolder> {

    public RelativeUnitAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelativeUnit item) {
        ImageView tag = helper.getView(R.id.iv_tag);
        TextView num_total = helper.getView(R.id.tv_model);
        TextView remark = helper.getView(R.id.tv_remark);

        // Reset the tag to blue on every bind, because only the negative-balance branch turns it
        // red and a recycled red row would otherwise keep that color.
        tag.setBackgroundResource(R.color.mine_blue);

        SwipeMenuLayout s_layout = helper.getView(R.id.swipe_layout);
        //零散客户的处理化
        if (item.getId().equals("thisislingsankehu")) {
            helper.setVisible(R.id.tv_budget, false).
                    setVisible(R.id.tv_model, false)
                    .setText(R.id.tv_remark, mContext.getString(R.string.lingsan_tip));
            remark.setTextColor(mContext.getResources().getColor(R.color.red0));
            //设置不可以滑动的
            s_layout.setSwipeEnable(false);
        } else {
            helper.setText(R.id.tv_remark, item.getRemark());
            remark.setTextColor(mContext.getResources().getColor(R.color.gray_999));

            s_layout.setSwipeEnable(true);
            Float money = item.getMoneyFloat();
            // A zero balance hides both balance views. A positive one, e.g. 120.5, shows owe_him
            // formatted with 120.5 in blue plus the go_cost action. A negative one, e.g. -80,
            // shows owe_me with Math.abs giving 80, in red, plus the go_income action.
            if (money == 0f) {
                helper.setVisible(R.id.tv_budget, false).
                        setVisible(R.id.tv_model, false);
            } else {
                if (money > 0) {
                    num_total.setTextColor(mContext.getResources().getColor(R.color.mine_blue));
                    helper.setVisible(R.id.tv_model, true)
                            .setText(R.id.tv_model, mContext.getString(R.string.owe_him, money))
                            .setVisible(R.id.tv_budget, true)
                            .setText(R.id.tv_budget, R.string.go_cost);
                } else {
                    tag.setBackgroundResource(R.color.red0);
                    num_total.setTextColor(mContext.getResources().getColor(R.color.red0));
                    helper.setVisible(R.id.tv_model, true)
                            .setText(R.id.tv_model, mContext.getString(R.string.owe_me, Math.abs(money)))
                            .setVisible(R.id.tv_budget, true)
                            .setText(R.id.tv_budget, R.string.go_income);
                }
            }
        }

        // The call icon shows only when the mobile number is non-empty. Delete and edit are forced
        // visible, and they are registered as child clicks together with the balance action and
        // the whole row; the host tells them apart by view id.
        helper.setText(R.id.tv_name, item.getName())
                .setVisible(R.id.iv_call, !TextUtils.isEmpty(item.getMobile()))
                .addOnClickListener(R.id.iv_call)//打电话
                .setVisible(R.id.tv_del, true)//设置删除显示
                .setVisible(R.id.tv_edit, true)//设置修改显示
                .addOnClickListener(R.id.tv_del)
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_budget)//欠款的项目
                .addOnClickListener(R.id.ll_item);//条目的点击
    }
}
