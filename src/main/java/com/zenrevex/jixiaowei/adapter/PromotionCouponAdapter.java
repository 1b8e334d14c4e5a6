/*
 * Binds coupon reward rows on top of BasePromotionAdapter. After the base binding, each row is
 * labeled with its 1-based position, the name field gets a hint, the add icon opens
 * PromotionCouponAddActivity and the count area is hidden.
 */
package com.zenrevex.jixiaowei.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Awards;
import com.zenrevex.jixiaowei.ui.sale_tire.PromotionCouponAddActivity;

public class PromotionCouponAdapter extends BasePromotionAdapter {

    public PromotionCouponAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ST_Awards item) {
        super.convert(helper, item);
        // ac_coupon is given position+1, so the first row reads as coupon 1.
        helper.setText(R.id.tv_left_text,mContext.getResources().getString(R.string.ac_coupon,helper.getPosition()+1));
        ((TextView)helper.getView(R.id.tv_ac_name)).setHint(R.string.click_set_coupon);
        // A new click listener is set on each bind, replacing the one the recycled view carried.
        helper.getView(R.id.iv_add).setOnClickListener(v -> PromotionCouponAddActivity.actionStart(mContext));
        ((LinearLayout)helper.getView(R.id.countView)).setVisibility(View.GONE);
    }

}
