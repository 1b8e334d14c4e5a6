/*
 * Lists the goods picked for a sale or purchase and lets the user edit unit price, quantity and
 * line total in place. When a field loses focus it recomputes the others and writes the results
 * back into the Goods item. It then tells the owner through GoodsChangeListener, so totals can
 * refresh. Deleting a row removes it from both the adapter and the shared SelectGoodsUtil
 * selection.
 */
package com.zenrevex.jixiaowei.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.Goods;
import com.zenrevex.jixiaowei.bean.SaleBuyType;
import com.zenrevex.jixiaowei.bean.SelectGoodsUtil;
import com.zenrevex.jixiaowei.utils.CommonUtil;

public class AddGoodsAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

  SaleBuyType mType;
  GoodsChangeListener mGoodsChangeListener;

  public AddGoodsAdapter(int layoutResId, SaleBuyType type, GoodsChangeListener goodsChangeListener) {
    super(layoutResId);
    this.mType = type;
    mGoodsChangeListener = goodsChangeListener;
  }

  @Override
  protected void convert(BaseViewHolder helper, Goods item) {
    // The price label reads sale price or purchase price, depending on the type given at
    // construction.
    helper.setText(R.id.tv_price_name, mContext.getString(mType == SaleBuyType.sale ? R.string.sale_price : R.string.purchase_price))
          .setText(R.id.tv_goods_name, item.getGoodsName())
          .setText(R.id.et_price, item.getPriceStr())
          .setText(R.id.et_count, item.getCountStr())
          .setText(R.id.tv_total_price, item.getTotalPriceStr());


    helper.getView(R.id.iv_del).setOnClickListener(v -> {
      // Uses the holder's position at click time, not at bind time, because earlier deletions
      // shift the rows.
      remove(helper.getAdapterPosition());
      SelectGoodsUtil.getInstance().remove(item.getGoodsId());
      mGoodsChangeListener.goodsChange();
    });

    EditText etPrice = helper.getView(R.id.et_price);
    EditText etCount = helper.getView(R.id.et_count);
    EditText etTotalPrice = helper.getView(R.id.tv_total_price);

    etPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
          // An empty field counts as 0. Example: price 12.5 with count 4 gives a total of 50.0,
          // which is both shown and stored.
          float price = TextUtils.isEmpty(etPrice.getText().toString())?0:CommonUtil.parseFloat(etPrice.getText().toString());
          item.setPrice(String.valueOf(price));
          int count = item.getCount();
          float totalPrice = price * count;
          etTotalPrice.setText(String.valueOf(totalPrice));
          item.setTotalPrice(String.valueOf(totalPrice));
          mGoodsChangeListener.goodsChange();
        }
      }
    });
    etCount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
          int count = TextUtils.isEmpty(etCount.getText().toString())?0:Integer.parseInt(etCount.getText().toString());
          item.setCount(String.valueOf(count));
          float price = item.getPrice();
          float total_price = item.getTotalPrice();
          // A known price drives the total. Otherwise an existing total is split by the new count:
          // total 30 with count 3 gives price 10.0. A zero count skips the division.
          if(price != 0){
            float totalPrice_ = price * count;
            etTotalPrice.setText(String.valueOf(totalPrice_));
            item.setTotalPrice(String.valueOf(totalPrice_));
          }else if (total_price != 0 && count != 0){
            float price_ = total_price/count;
            etPrice.setText(String.valueOf(price_));
            item.setPrice(String.valueOf(price_));
          }
          mGoodsChangeListener.goodsChange();
        }
      }
    });
    etTotalPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
          float total_price = TextUtils.isEmpty(etTotalPrice.getText().toString())?0:CommonUtil.parseFloat(etTotalPrice.getText().toString());
          item.setTotalPrice(String.valueOf(total_price));
          int count = item.getCount();
          // The unit price is derived only when count is nonzero, which avoids dividing by zero.
          // Example: total 30 over count 4 gives 7.5.
          if(count != 0){
            float price_ = total_price/count;
            etPrice.setText(String.valueOf(price_));
            item.setPrice(String.valueOf(price_));
          }
          mGoodsChangeListener.goodsChange();
        }
      }
    });
  }

  /**
   * Called after every edit and every deletion so the holder can react to the changed goods.
   */
  public interface GoodsChangeListener {
    void goodsChange();
  }
}
