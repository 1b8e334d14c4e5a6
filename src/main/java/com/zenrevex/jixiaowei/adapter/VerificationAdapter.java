/*
 * Lists users by mobile number, each row holding a nested list of that user's coupons. Tapping a
 * coupon's verify button passes that coupon's code to the listener the host sets.
 */
package com.zenrevex.jixiaowei.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.Verification;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

public class VerificationAdapter extends BaseQuickAdapter<Verification, BaseViewHolder> {
    ClickVerificationListener mClickVerificationListener;

    public VerificationAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setmClickVerificationListener(ClickVerificationListener mClickVerificationListener) {
        this.mClickVerificationListener = mClickVerificationListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Verification item) {
        helper.setText(R.id.tv_user, item.getMobile());
        RecyclerView rvCoupon = helper.getView(R.id.couponListView);
        // A new nested adapter is made on each bind over the item's coupon list. Its child click
        // handler finds the tapped coupon by position and reads the listener field only at tap
        // time, so a listener set after binding still takes effect.
        VerificationItemAdapter itemAdapter = new VerificationItemAdapter(R.layout.item_verification_coupon, item.getItems());
        RecyclerViewHelper.initRecyclerViewV(mContext, rvCoupon, true, itemAdapter);
        itemAdapter.setOnItemChildClickListener((adapter, view, position) ->
                mClickVerificationListener.clickVerification(itemAdapter.getItem(position).getCode()));
    }

    public interface ClickVerificationListener {
        void clickVerification(String code);
    }
}
