/*
 * Shows editable tyre-number rows and writes each edit straight back into that row's
 * TireNumberItem. Each EditText keeps its current TextWatcher in its tag, so a recycled row can
 * drop the watcher of its previous item before being rebound. iv_scan and iv_del are registered as
 * child-click targets for the adapter's listener.
 */
package com.zenrevex.jixiaowei.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.TireNumberItem;

/**
 * Editable tyre-number rows; what is typed in tv_number is written back to the item.
 */
public class TireNumberAddAdapter extends BaseQuickAdapter<TireNumberItem, BaseViewHolder> {

    public TireNumberAddAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TireNumberItem item) {
        EditText etNumber = helper.getView(R.id.tv_number);
        // A recycled row still carries the watcher of the item it showed before.
        if (etNumber.getTag() instanceof TextWatcher) {
            etNumber.removeTextChangedListener((TextWatcher) etNumber.getTag());
        }
        // This runs after the old watcher is removed and before the new one is added, so filling
        // the field doesn't fire afterTextChanged into either item.
        etNumber.setText(item.getNumber());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setNumber(s.toString());
            }
        };
        etNumber.addTextChangedListener(watcher);
        // Stored so the next bind of this view can find and remove this watcher.
        etNumber.setTag(watcher);
        helper.addOnClickListener(R.id.iv_scan)
                .addOnClickListener(R.id.iv_del);
    }
}
