/*
 * Lists saved tire-number batches, each row summing up its numbers along with a remark and a save
 * time. Two flags set by the host switch every row between a view look and an edit look, and show
 * or hide a nested list of the batch's numbers. Both flags are read only in convert, and their
 * setters do not refresh anything, so the host must refresh the list before shown rows change.
 */
package com.zenrevex.jixiaowei.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.TireNumber;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

public class TireNumberAdapter extends BaseQuickAdapter<TireNumber, BaseViewHolder> {
    private boolean isShowItem = false;// 是否显示编号明细
    private boolean editState = false;// 当前是否编辑模式

    public TireNumberAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setShowItem(boolean showItem) {
        isShowItem = showItem;
    }

    public boolean isEditState() {
        return editState;
    }

    public void setEditState(boolean editState) {
        this.editState = editState;
    }

    @Override
    protected void convert(BaseViewHolder helper, TireNumber item) {
        // The select icon's state follows the item flag, and taps on the icon and on tv_edit go to
        // the item child click listener.
        ImageView ivSelect = helper.getView(R.id.iv_select);
        ivSelect.setSelected(item.isSelect());
        // The summary formats the first number with the item count, for example first "A1" with 3
        // items. It is cleared when the list is empty.
        if (!DataTransUtil.isCollectionEmpty(item.getTirenumItems())) {
            helper.setText(R.id.tv_number, mContext.getResources().getString(
                    R.string.number_,
                    item.getTirenumItems().get(0).getNumber(),
                    item.getTirenumItems().size()));
        } else {
            helper.setText(R.id.tv_number, "");
        }
        helper.setText(R.id.tv_remark, item.getRemark())
                .setText(R.id.tv_time, item.getSaveTime())
                .addOnClickListener(R.id.iv_select)
                .addOnClickListener(R.id.tv_edit);
        TextView tvEdit = helper.getView(R.id.tv_edit);
        TextView tvTime = helper.getView(R.id.tv_time);

        // Both branches set all three views because rows are reused. Setting them in one branch
        // only would leave a reused row in the other mode's look.
        if (editState) {
            ivSelect.setVisibility(View.VISIBLE);
            tvEdit.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.GONE);
        } else {
            tvEdit.setVisibility(View.GONE);
            tvTime.setVisibility(View.VISIBLE);
            ivSelect.setVisibility(View.GONE);
        }

        RecyclerView rvNumber = helper.getView(R.id.rv_number);

        // Each bind builds a fresh nested adapter over the item's number list, so a rebind shows
        // that list's current contents.
        if (isShowItem) {
            TireNumberItemAdapter numberAdapter = new TireNumberItemAdapter(R.layout.item_tire_number_item, item.getTirenumItems());
            RecyclerViewHelper.initRecyclerViewV(mContext, rvNumber, numberAdapter);
            rvNumber.setVisibility(View.VISIBLE);
        } else {
            rvNumber.setVisibility(View.GONE);
        }
    }
}
