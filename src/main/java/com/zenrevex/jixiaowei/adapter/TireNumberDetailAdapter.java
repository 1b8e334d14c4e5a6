/*
 * Shows tire numbers read-only: the number goes into an EditText that is disabled, and the scan
 * and delete buttons are hidden.
 */
package com.zenrevex.jixiaowei.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.TireNumberItem;

public class TireNumberDetailAdapter extends BaseQuickAdapter<TireNumberItem, BaseViewHolder> {
    public TireNumberDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TireNumberItem item) {
        helper.setText(R.id.tv_number, item.getNumber())
                .addOnClickListener(R.id.iv_scan)
                .addOnClickListener(R.id.iv_del);

        // Clicks are registered above, but both buttons are set GONE on every bind, so they can't
        // be tapped. Disabling the field keeps the number from being edited.
        ImageView ivScan = helper.getView(R.id.iv_scan);
        ImageView ivDel = helper.getView(R.id.iv_del);
        ivScan.setVisibility(View.GONE);
        ivDel.setVisibility(View.GONE);
        EditText etNumber = helper.getView(R.id.tv_number);
        etNumber.setEnabled(false);
    }
}
