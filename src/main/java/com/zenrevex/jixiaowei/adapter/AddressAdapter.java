/*
 * Binds each Address to a row: name, mobile, location and detail joined, and a default badge. It
 * also registers ll_item and tv_edit as child-click targets, so taps on them go to the adapter's
 * child-click listener. The Address item's own select flag decides whether iv_select is drawn
 * selected.
 */
package com.zenrevex.jixiaowei.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.Address;

/**
 * Shipping address rows; iv_select is selected on the chosen row.
 */
public class AddressAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {

    public AddressAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Address item) {
        // Location and detail are joined with no separator; for example "Area A" and "No. 5" show
        // as "Area ANo. 5".
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_phone, item.getMobile())
                .setText(R.id.tv_address, item.getLocation() + item.getDetail())
                .setVisible(R.id.tv_default, "1".equals(item.getIsDefault()))
                .addOnClickListener(R.id.ll_item)
                .addOnClickListener(R.id.tv_edit);
        helper.getView(R.id.iv_select).setSelected(item.isSelect());
    }
}
