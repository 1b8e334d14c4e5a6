/*
 * Shows brand names as selectable tabs and enlarges the selected one.
 */
package com.zenrevex.jixiaowei.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.StatisticsBrand;

import java.util.List;

public class BrandNameAdapter extends BaseQuickAdapter<StatisticsBrand, BaseViewHolder> {

  public BrandNameAdapter(int layoutResId, @Nullable List<StatisticsBrand> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, StatisticsBrand item) {
    TextView tvBrand = helper.getView(R.id.textView);
    tvBrand.setSelected(item.isSelect());
    tvBrand.setText(item.getBrandName());
    // Both branches set the size because a recycled view keeps whatever size it last had. The
    // plain float overload uses scaled pixels.
    if (item.isSelect()){
      tvBrand.setTextSize(18);
    }else {
      tvBrand.setTextSize(15);
    }
  }
}
