/*
 * Shows each String in the list as the text of tv_name in a row built from the layout passed to
 * the constructor.
 */
package com.zenrevex.jixiaowei.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;

public class AccountManageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AccountManageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }
}
