/*
 * Binds consumables orders, using the first order item's picture and name to stand for the whole
 * order. It also shows the item count and the total price, and a type of "non" relabels the
 * next-action button as pay.
 */
package com.zenrevex.jixiaowei.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.ConsumablesOrder;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.GlideUtils;

public class ConsumableOrderAdapter extends BaseQuickAdapter<ConsumablesOrder, BaseViewHolder> {

  String mType;

  public ConsumableOrderAdapter(int layoutResId, String type) {
    super(layoutResId);
    mType = type;
  }

  @Override
  protected void convert(BaseViewHolder helper, ConsumablesOrder item) {
    helper.setText(R.id.tv_price, item.getTotalPrice());
    if (!DataTransUtil.isCollectionEmpty(item.getItems())) {
      // Only the first item is shown. For example, an order of three items shows item one's
      // picture and a count of 3.
      ConsumablesOrder.OrderItem orderItem = item.getItems().get(0);
      GlideUtils.load(mContext, orderItem.getPicture(), (ImageView) helper.getView(R.id.iv_pic));
      helper.setText(R.id.tv_name, orderItem.getName())
            .setText(R.id.tv_count, mContext.getResources().getString(R.string.count, String.valueOf(item.getItems().size())))
            .setText(R.id.tv_name, orderItem.getName());
      if (mType.equals("non")) {
        helper.setText(R.id.tv_next_order, mContext.getString(R.string.order_pay));
      }
    } else {
      // An order with no items clears the picture and texts, so a recycled row shows nothing
      // stale.
      helper.setImageDrawable(R.id.iv_pic, null)
            .setText(R.id.tv_name, "")
            .setText(R.id.tv_count, "");
    }
  }
}
