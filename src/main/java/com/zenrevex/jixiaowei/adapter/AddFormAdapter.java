/*
 * Renders one row of a data-entry form per AddFormItem and picks which input widget to show from
 * the item's form type. Each bind first hides every optional widget, then reveals the one its type
 * needs, so a recycled row never keeps another type's widget. Picker-type rows make the right-hand
 * field non-editable and open a picker screen or a date dialog when it is tapped. Picture rows
 * route their image tap to the adapter's child-click listener.
 */
package com.zenrevex.jixiaowei.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.AddFormItem;
import com.zenrevex.jixiaowei.ui.GoodsListActivity;
import com.zenrevex.jixiaowei.ui.RelativeUnitActivity;
import com.zenrevex.jixiaowei.ui.sale_buy.OtherFeeListActivity;
import com.zenrevex.jixiaowei.utils.OptionsSelectUtil;

import java.util.List;

public class AddFormAdapter extends BaseQuickAdapter<AddFormItem, BaseViewHolder> {

  public AddFormAdapter(int layoutResId, @Nullable List<AddFormItem> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, AddFormItem item) {
    helper.setVisible(R.id.tv_must, item.isMust())
          .setText(R.id.tv_left_name, item.getLeftText())
          .setText(R.id.tv_unit, item.getUnitText())
          .setText(R.id.tv_tips, item.getTopTips());

    helper.setVisible(R.id.tv_right_name, false);
    helper.getView(R.id.rg_pay_type).setVisibility(View.GONE);
    helper.getView(R.id.ll_tire).setVisibility(View.GONE);
    helper.getView(R.id.ll_goods_type).setVisibility(View.GONE);
    helper.getView(R.id.rl_picture).setVisibility(View.GONE);
    helper.getView(R.id.cb_is_pay).setVisibility(View.GONE);

    EditText tvRight = helper.getView(R.id.tv_right_name);
    // A hint of 0 means none. The hint is cleared explicitly so a recycled row does not keep an
    // earlier hint.
    if (item.getRightTextHint()!= 0){
      tvRight.setHint(item.getRightTextHint());
    }else {
      tvRight.setHint("");
    }

    switch (item.getFormType()) {
      case CommonText:
        helper.setVisible(R.id.tv_right_name, true);
        tvRight.setText(item.getRightText());
        tvRight.setFocusable(true);
        tvRight.setFocusableInTouchMode(true);
        // Only free-text rows take the item's input type. Picker rows stay non-focusable, so a tap
        // reaches the click handler instead of opening the keyboard.
        tvRight.setInputType(item.getTextInputType());
        break;
      case SelectGoods:
      case SelectDate:
      case SelectOtherFee:
      case SelectCus:
        helper.setVisible(R.id.tv_right_name, true);
        tvRight.setText(item.getRightText());
        tvRight.setFocusable(false);
        tvRight.setFocusableInTouchMode(false);
        break;
      case PayType:
        helper.setVisible(R.id.rg_pay_type, true);
        break;
      case GoodsModel:
        helper.setVisible(R.id.ll_tire, true);
        break;
      case GoodsType:
        helper.setVisible(R.id.ll_goods_type, true);
        break;
      case Picture:
        helper.setVisible(R.id.rl_picture, true);
        helper.addOnClickListener(R.id.iv_select_pic);
        break;
      case isPay:
        helper.setVisible(R.id.cb_is_pay, true);
        break;
    }

    // The listener is installed on every row, but only the four picker types act on the tap; other
    // types ignore it.
    tvRight.setOnClickListener(v -> {
      switch (item.getFormType()) {
        case SelectCus:
          RelativeUnitActivity.actionStart(mContext, 110);
          break;
        case SelectDate:
          // The chosen date is written to both the field and the item, so it survives the row
          // being rebound.
          OptionsSelectUtil.alertDateMonth(mContext, true, time -> {
            tvRight.setText(time);
            item.setRightText(time);
          });
          break;
        case SelectGoods:
          GoodsListActivity.actionStart(mContext, true);
          break;
        case SelectOtherFee:
          OtherFeeListActivity.actionStart(mContext);
          break;
      }
    });
  }
}
