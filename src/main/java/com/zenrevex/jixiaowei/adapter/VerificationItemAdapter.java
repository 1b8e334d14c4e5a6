/*
 * Shows one coupon per row by name and reports taps on its tv_verification button as item child
 * clicks. VerificationAdapter listens for these and forwards the coupon's code.
 */
package com.zenrevex.jixiaowei.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.Verification;

import java.util.List;

public class VerificationItemAdapter extends BaseQuickAdapter<Verification.VerificationItem, BaseViewHolder> {
    public VerificationItemAdapter(int layoutResId, @Nullable List<Verification.VerificationItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Verification.VerificationItem item) {
        helper.setText(R.id.tv_coupon_name, item.getName())
                .addOnClickListener(R.id.tv_verification);
    }
}
