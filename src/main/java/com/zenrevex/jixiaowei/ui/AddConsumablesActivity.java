/*
 * Screen for entering one consumable item: the user picks goods on another screen, types a count
 * and a remark, and confirming checks the fields, builds a GoodsBean, adds it to the shared
 * ConsumablesUtil instance and closes. A result with request code 111 fills the name, price and
 * goodsId. A text watcher on the count recomputes the total fee as count times price whenever the
 * count changes.
 */
package com.zenrevex.jixiaowei.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.BaseActivity;
import com.zenrevex.jixiaowei.bean.ConsumablesUtil;
import com.zenrevex.jixiaowei.bean.GoodsBean;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.widget.NumberDecimalText;

public class AddConsumablesActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    NumberDecimalText tvPrice;
    @BindView(R.id.tv_fee)
    TextView tvTotalFee;
    @BindView(R.id.tv_count)
    EditText tvCount;
    @BindView(R.id.tv_remark)
    EditText tvRemark;
    /**
     * Id of the chosen goods; it stays null until a result with request code 111 arrives, and
     * admit copies it into the bean as it is.
     */
    String goodsId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_consumables;
    }

    @Override
    protected void initViews() {
        initEditText();
    }

    @OnClick(R.id.tv_name)
    public void selectGoodsName() {
        GoodsListActivity.actionStart(mContext, true);
    }

    @OnClick(R.id.tv_sure)
    public void admit() {
        // The remark is not in this list, so it may stay empty; the loop stops at the first field
        // that checkTextViewEmpty reports as empty.
        TextView[] textviews = {tvName, tvPrice, tvCount};
        for (TextView textView : textviews) {
            if (CommonUtil.checkTextViewEmpty(mContext, textView)) {
                return;
            }
        }
        GoodsBean goods = new GoodsBean();
        goods.setId(goodsId);
        goods.setName(tvName.getText().toString().trim());
        goods.setPrice(tvPrice.getText().toString().trim());
        goods.setCount(tvCount.getText().toString().trim());
        goods.setRemark(tvRemark.getText().toString().trim());
        // The item goes into the ConsumablesUtil singleton; no result is passed back to the
        // calling screen.
        ConsumablesUtil.getInstance().add(goods);
        CommonUtil.hindSoftKeyBoard(this);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 111:
                    GoodsBean goodsBean = (GoodsBean) data.getSerializableExtra("data");
                    tvName.setText(goodsBean.getName());
                    tvPrice.setText(goodsBean.getPrice());
                    goodsId=goodsBean.getId();
                    break;
            }
        }
    }

    private void initEditText() {
        tvCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the count clears the total instead of trying to parse an empty string.
                if(TextUtils.isEmpty(s.toString())){
                    tvTotalFee.setText("");
                }else{
                    setTotal(s.toString());
                }
            }
        });
    }

    private void setTotal(String count){
        // The price is read when the count changes, and only the count has a watcher here.
        // Example: count "3" and price "12.5" give 3 × 12.5 = 37.5, shown as "37.5".
        String priceText=tvPrice.getText().toString();
        // With no price yet, the total is blanked.
        if(TextUtils.isEmpty(priceText)){
            tvTotalFee.setText("");
            return;
        }
        float price=Float.parseFloat(priceText);
        float total=Integer.parseInt(count)*price;
        tvTotalFee.setText(String.valueOf(total));
    }
}
