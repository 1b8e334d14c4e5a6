/*
 * Shows one text line per MotorNumberInfo, taken from getTirenum. It serves as the nested number
 * list inside each motorcade row.
 */
package com.zenrevex.jixiaowei.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.MotorNumberInfo;

import java.util.List;

/**
 * 车牌搜索适配器
 */

public class MotorNumberSearchAdapter extends BaseQuickAdapter<MotorNumberInfo, BaseViewHolder>{

    public MotorNumberSearchAdapter(int layoutResId, @Nullable List<MotorNumberInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MotorNumberInfo item) {
        // There is no click handling here; callers attach item click listeners.
        helper.setText(R.id.textView,item.getTirenum());
    }
}
