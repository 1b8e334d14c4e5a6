/*
 * Shows spare tires in a list, one row each, with number, warehouse, time, depth and remark, plus
 * a select icon whose look follows the item's select flag.
 */
package com.zenrevex.jixiaowei.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.SpareTire;

public class SpareLibraryAdapter extends BaseQuickAdapter<SpareTire, BaseViewHolder> {
    public SpareLibraryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpareTire item) {
        // The icon's selected state is set from item.isSelect() on every bind. Taps on it reach
        // the item child click listener. The row changes only after the flag changes and the row
        // is bound again.
        ImageView ivSelect = helper.getView(R.id.iv_select);
        ivSelect.setSelected(item.isSelect());
        // Depth gets an mm suffix, so a depth of 8 is shown as 8mm.
        helper.setText(R.id.tv_name, item.getTirenum())
                .setText(R.id.tv_position, item.getWarehouseName())
                .setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_mm, item.getDepth() + "mm")
                .setText(R.id.tv_remark, item.getRemark())
                .addOnClickListener(R.id.iv_select);
    }
}
