/*
 * Lets the user fill in one promotion coupon of the kind held in
 * CreatePromotionActivity.promotionType and returns it to the calling activity as a serialized
 * ST_Awards. initViews first shapes the form for that type. When editing, it then fills the form
 * from an ST_Awards passed under "data". Goods are picked through MyGoodsActivity and come back in
 * onActivityResult, where the request code becomes the item's type. sure validates the required
 * fields and goods lists, copies the form into the coupon, and finishes with RESULT_OK.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.STSelectGoodsAdapter;
import com.zenrevex.jixiaowei.adapter.SelectImageAdapter;
import com.zenrevex.jixiaowei.base.BaseActivity;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Awards;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Goods;
import com.zenrevex.jixiaowei.utils.ToastTip;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.List;

public class PromotionCouponAddActivity extends BaseActivity {

    /**
     * Opens an empty form for a new coupon; the caller receives the result under request code 400.
     */
    public static void actionStart(Context mContext) {
        ((Activity) mContext).startActivityForResult(new Intent(mContext, PromotionCouponAddActivity.class), 400);
    }

    /**
     * Opens the form prefilled from coupon, sent under the "data" extra; request code 401 differs
     * from the 400 used for a new coupon, so the caller can tell the two results apart.
     */
    public static void actionStart(Context mContext, ST_Awards coupon) {
        ((Activity) mContext).startActivityForResult(new Intent(mContext, PromotionCouponAddActivity.class).putExtra("data", coupon), 401);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion_coupon_add;
    }


    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_discount)
    EditText tvDiscount;
    @BindView(R.id.tv_discount_right)
    TextView tvDiscountRight;
    @BindView(R.id.useConditionView)
    LinearLayout useConditionView;
    @BindView(R.id.tv_use_condition)
    EditText tvUseCondition;
    @BindView(R.id.tv_use_condition_right)
    TextView tvUseConditionRight;

    @BindView(R.id.rb_all_use)
    RadioButton rbAllUse;
    @BindView(R.id.tv_all_use_text)
    TextView tvUseText;
    @BindView(R.id.tv_use_condition_text)
    TextView tvUseConditionText;
    @BindView(R.id.rb_part_use)
    RadioButton rbPartUse;
    @BindView(R.id.giveGoodsView)
    LinearLayout giveGoodsView;
    @BindView(R.id.tv_left_text)
    TextView tvLeftText;
    @BindView(R.id.tv_count_left_text)
    TextView tvCountLeftText;
    @BindView(R.id.tv_count)
    EditText tvCount;
    @BindView(R.id.allUseView)
    LinearLayout allUseView;
    @BindView(R.id.partUseView)
    LinearLayout partUseView;
    @BindView(R.id.goodsSelectView)
    RecyclerView goodsSelectView;
    @BindView(R.id.giveSelectView)
    RecyclerView giveSelectView;
    @BindView(R.id.tv_sure)
    TextView tvSure;


    ST_Awards coupon;
    SelectImageAdapter mAdapter;
    STSelectGoodsAdapter countAdapter1;
    STSelectGoodsAdapter countAdapter2;
    @BindView(R.id.tv_discount_left_text)
    TextView tvDiscountLeftText;
    @BindView(R.id.tv_use_condition_left)
    TextView tvUseConditionLeft;
    @BindView(R.id.tv_second_order)
    EditText tvSecondOrder;
    @BindView(R.id.tv_second_discount)
    EditText tvSecondDiscount;
    @BindView(R.id.secondDiscountView)
    LinearLayout secondDiscountView;
    @BindView(R.id.discountView)
    LinearLayout discountView;

    /**
     * Fields that must be non-blank before sure accepts the form; initByType replaces this array
     * with the list for the current promotion type.
     */
    TextView[] mustTextViews = new TextView[10];

    @Override
    protected void initViews() {

        // initByType must run before setData, because setData writes into the adapters that
        // initByType creates for the current type.
        initByType();
        initListener();

        coupon = (ST_Awards) getIntent().getSerializableExtra("data");
        if (coupon != null) {
            setData();
        } else {
            // A new coupon starts empty and only gets its values in sure.
            coupon = new ST_Awards();
        }

    }

    private void initByType() {

        // promotionType is a static field of CreatePromotionActivity, so it must already be set
        // when this screen opens.
        switch (CreatePromotionActivity.promotionType) {
            case DISCOUNT://折扣券
                initSuitAdapter();
                mustTextViews = new TextView[]{tvName, tvDiscount, tvCount};
                break;
            case FULL_REDUCTION://满减券
                initSuitAdapter();
                tvDiscountLeftText.setText(R.string.ac_coupon_money);
                tvDiscountRight.setText(R.string.ac_price);

                useConditionView.setVisibility(View.VISIBLE);

                mustTextViews = new TextView[]{tvName, tvDiscount, tvUseCondition, tvCount};
                break;
            case FULL_GIVE://满赠券
                initSuitAdapter();
                // Gift goods use request code 1, the same value that onActivityResult stores as
                // the item type and setData treats as a gift.
                initCountAdapter1(1);

                // Full-give coupons have no discount amount; the form asks for the spend threshold
                // and the gift goods instead.
                discountView.setVisibility(View.GONE);
                useConditionView.setVisibility(View.VISIBLE);
                giveGoodsView.setVisibility(View.VISIBLE);
                giveSelectView.setVisibility(View.VISIBLE);

                mustTextViews = new TextView[]{tvName, tvUseCondition, tvCount};
                break;
            case BUY_GIVE://买赠券
                // Buy-give has no suitable-goods picker: countAdapter2 takes over goodsSelectView,
                // so mAdapter stays null for this type.
                initCountAdapter2();
                initCountAdapter1(1);

                discountView.setVisibility(View.GONE);
                goodsSelectView.setVisibility(View.VISIBLE);
                giveGoodsView.setVisibility(View.VISIBLE);
                giveSelectView.setVisibility(View.VISIBLE);

                tvUseText.setText(R.string.ac_buy_goods);
                // Only a chosen list of goods applies here, so the all-goods option and the
                // partial-use row are hidden.
                rbAllUse.setVisibility(View.GONE);
                partUseView.setVisibility(View.GONE);

                mustTextViews = new TextView[]{tvName, tvCount};
                break;
            case RECHARGE_FREE://储值免费券
                initSuitAdapter();
                tvDiscountLeftText.setText(R.string.ac_free_money);
                tvDiscountRight.setText(R.string.ac_price);

                useConditionView.setVisibility(View.VISIBLE);
                tvUseConditionLeft.setText(R.string.ac_recharge_full);

                mustTextViews = new TextView[]{tvName, tvDiscount, tvUseCondition, tvCount};
                break;
            case SECOND_HALF_PRICE://第二件半价券
                initSuitAdapter();

                discountView.setVisibility(View.GONE);
                secondDiscountView.setVisibility(View.VISIBLE);

                // Second-half-price asks for which item is discounted and by how much, in place of
                // the normal discount field.
                mustTextViews = new TextView[]{tvName, tvSecondOrder, tvSecondDiscount, tvCount};
                break;
        }

    }

    private void setData() {

        tvName.setText(coupon.getName());
        tvCount.setText(coupon.getCount());

        switch (CreatePromotionActivity.promotionType) {
            case DISCOUNT://折扣券
                // Checking the partial option fires the listener from initListener, which calls
                // setUserType(1) and shows the goods list.
                rbPartUse.setChecked(coupon.getUseType() == 1);
                mAdapter.setNewData(coupon.getSellTiresAvailables());
                tvDiscount.setText(coupon.getDiscount());
                break;
            case FULL_REDUCTION://满减券
                rbPartUse.setChecked(coupon.getUseType() == 1);
                mAdapter.setNewData(coupon.getSellTiresAvailables());
                tvDiscount.setText(coupon.getSubtractMon());
                tvUseCondition.setText(coupon.getConditionsUse());
                break;
            case FULL_GIVE://满赠券
                rbPartUse.setChecked(coupon.getUseType() == 1);
                tvUseCondition.setText(coupon.getConditionsUse());

                List<ST_Awards> suitGoodsList = new ArrayList<>();
                List<ST_Awards> giveGoodsList = new ArrayList<>();
                // Both selection lists are stored in one list on the coupon, and the item type
                // tells them apart: 0 marks suitable goods and 1 marks gifts, as set in
                // onActivityResult.
                for (ST_Awards item : coupon.getSellTiresAvailables()) {
                    if (item.getType() == 0) {
                        suitGoodsList.add(item);
                    } else if (item.getType() == 1) {
                        giveGoodsList.add(item);
                    }
                }

                mAdapter.setNewData(suitGoodsList);
                countAdapter1.setNewData(giveGoodsList);
                break;
            case BUY_GIVE://买赠券
                List<ST_Awards> buyGoodsList = new ArrayList<>();
                List<ST_Awards> giveeGoodsList = new ArrayList<>();
                for (ST_Awards item : coupon.getSellTiresAvailables()) {
                    // Here type 2 marks goods to buy and type 1 marks gifts. For example, a stored
                    // list [A with type 2, B with type 1] puts A in countAdapter2 and B in
                    // countAdapter1.
                    if (item.getType() == 2) {
                        buyGoodsList.add(item);
                    } else if (item.getType() == 1) {
                        giveeGoodsList.add(item);
                    }
                }

                countAdapter2.setNewData(buyGoodsList);
                countAdapter1.setNewData(giveeGoodsList);
                break;
            case RECHARGE_FREE://储值免费券
                rbPartUse.setChecked(coupon.getUseType() == 1);
                mAdapter.setNewData(coupon.getSellTiresAvailables());
                tvDiscount.setText(coupon.getWaiver());
                tvUseCondition.setText(coupon.getRecharge());
                break;
            case SECOND_HALF_PRICE://第二件半价券
                rbPartUse.setChecked(coupon.getUseType() == 1);
                mAdapter.setNewData(coupon.getSellTiresAvailables());
                tvSecondOrder.setText(coupon.getHowmany());
                tvSecondDiscount.setText(coupon.getDiscount());
                break;
        }

    }

    @OnClick({R.id.tv_sure, R.id.tv_use_condition_right, R.id.tv_count_left_text})
    public void onViewClicked(View view) {
        // Only the confirm button has an action; the other two bound ids match no case.
        switch (view.getId()) {
            case R.id.tv_sure:
                sure();
                break;
        }
    }

    /**
     * 确定返回数据
     */
    void sure() {


        // Any blank or whitespace-only required field stops the submit with a toast.
        for (TextView item : mustTextViews) {
            if (TextUtils.isEmpty(item.getText().toString().trim())) {
                ToastTip.show(mContext, "请先填写信息");
                return;
            }
        }

        // These shared fields are written before the per-type goods checks, so a rejected goods
        // check leaves them on coupon without setting a result.
        coupon.setName(tvName.getText().toString());
        coupon.setCount(tvCount.getText().toString());
        // useType is 0 when all goods apply and 1 when only the selected goods apply.
        coupon.setUseType(rbAllUse.isChecked() ? 0 : 1);

        switch (CreatePromotionActivity.promotionType) {

            case DISCOUNT://折扣券
                if (isSuitEmpty()) {
                    return;
                }

                coupon.setDiscount(tvDiscount.getText().toString());
                coupon.setSellTiresAvailables(mAdapter.getData());
                break;
            case FULL_REDUCTION://满减券
                if (isSuitEmpty()) {
                    return;
                }

                coupon.setSubtractMon(tvDiscount.getText().toString());
                coupon.setConditionsUse(tvUseCondition.getText().toString());
                coupon.setSellTiresAvailables(mAdapter.getData());
                break;
            case FULL_GIVE://满赠券
                if (isSuitEmpty() || isGiveEmpty()) {
                    return;
                }

                coupon.setConditionsUse(tvUseCondition.getText().toString());
                // Suitable goods go first, then gifts; their type values let setData split them
                // again when the coupon is edited.
                List<ST_Awards> list = new ArrayList<>();
                list.addAll(mAdapter.getData());
                list.addAll(countAdapter1.getData());
                coupon.setSellTiresAvailables(list);
                break;
            case BUY_GIVE://买赠券
                if (isBuyEmpty() || isGiveEmpty()) {
                    return;
                }

                List<ST_Awards> buy_give_list = new ArrayList<>();
                buy_give_list.addAll(countAdapter2.getData());
                buy_give_list.addAll(countAdapter1.getData());
                coupon.setSellTiresAvailables(buy_give_list);
                break;
            case RECHARGE_FREE://储值免费券
                if (isSuitEmpty()) {
                    return;
                }

                coupon.setWaiver(tvDiscount.getText().toString());
                coupon.setRecharge(tvUseCondition.getText().toString());
                coupon.setSellTiresAvailables(mAdapter.getData());
                break;
            case SECOND_HALF_PRICE://第二件半价券
                if (isSuitEmpty()) {
                    return;
                }

                coupon.setDiscount(tvSecondDiscount.getText().toString());
                coupon.setHowmany(tvSecondOrder.getText().toString());
                coupon.setSellTiresAvailables(mAdapter.getData());
                break;
        }

        // The filled coupon goes back under the same "data" key that the edit entry point reads.
        Intent it = new Intent();
        it.putExtra("data", coupon);
        setResult(RESULT_OK, it);

        finish();

    }

    /**
     * 适用商品为空不为空
     */
    private boolean isSuitEmpty() {
        // With the all-goods option an empty list is accepted; only partial use requires at least
        // one item.
        if (rbPartUse.isChecked()) {
            //  部分商品适用
            if (mAdapter.getData().size() < 1) {
                ToastTip.show(mContext, "请选择适用商品");
                return true;
            }
        }
        return false;
    }

    private boolean isGiveEmpty() {
        if (countAdapter1.getData().size() < 1) {
            ToastTip.show(mContext, "请选择可赠送商品");
            return true;
        }

        // Every gift needs a quantity; counts are written into items by the edit listener set in
        // initCountAdapter1.
        for (ST_Awards item : countAdapter1.getData()) {
            if (TextUtils.isEmpty(item.getCount())) {
                ToastTip.show(mContext, "请填写数量");
                return true;
            }
        }

        return false;
    }

    private boolean isBuyEmpty() {
        if (countAdapter2.getData().size() < 1) {
            ToastTip.show(mContext, "请选择需购买商品");
            return true;
        }
        // Same rule as isGiveEmpty, applied to the goods that must be bought.
        for (ST_Awards item : countAdapter2.getData()) {
            if (TextUtils.isEmpty(item.getCount())) {
                ToastTip.show(mContext, "请填写数量");
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The picker returns an ST_Goods under "data"; it is wrapped in a new ST_Awards that
            // copies the id, name and image.
            ST_Goods goods = (ST_Goods) data.getSerializableExtra("data");
            ST_Awards awards = new ST_Awards();

            awards.setGoodsId(goods.getId());
            awards.setName(goods.getName());
            awards.setImage(goods.getImage());
            // The request code doubles as the item type: 0 for suitable goods, 1 for gifts, 2 for
            // goods to buy, matching the values the footer clicks pass to
            // MyGoodsActivity.selectGoods.
            awards.setType(requestCode);

            switch (requestCode) {
                case 0://适用商品
                    // A goods id already in the list is rejected with a toast instead of being
                    // added twice.
                    for (ST_Awards item : mAdapter.getData()) {
                        if (item.getGoodsId().equals(awards.getGoodsId())) {
                            ToastTip.show(mContext, "已有此商品");
                            return;
                        }
                    }
                    mAdapter.addData(awards);
                    break;
                case 1://赠送商品
                    for (ST_Awards item : countAdapter1.getData()) {
                        if (item.getGoodsId().equals(awards.getGoodsId())) {
                            ToastTip.show(mContext, "已有此商品");
                            return;
                        }
                    }
                    countAdapter1.addData(awards);
                    break;
                case 2://需购买商品
                    for (ST_Awards item : countAdapter2.getData()) {
                        if (item.getGoodsId().equals(awards.getGoodsId())) {
                            ToastTip.show(mContext, "已有此商品");
                            return;
                        }
                    }
                    countAdapter2.addData(awards);
                    break;
            }

        }
    }

    void initListener() {
        // Each listener reacts only to becoming checked, so unchecking the other button inside
        // setUserType does not loop back.
        rbAllUse.setOnCheckedChangeListener((buttonView, b) -> {
            if (b) {
                setUserType(0);
            }
        });

        rbPartUse.setOnCheckedChangeListener((buttonView, b) -> {
            if (b) {
                setUserType(1);
            }
        });
    }

    /**
     * 改变UI状态
     */
    void setUserType(int type) {
        // The two buttons are kept exclusive by hand. The chosen side is shown at full opacity and
        // the other is dimmed to half. The goods list is shown only for partial use.
        if (type == 0) {//全部商品使用
            rbPartUse.setChecked(false);
            allUseView.setAlpha(1f);
            partUseView.setAlpha(0.5f);
            goodsSelectView.setVisibility(View.GONE);
        } else {
            rbAllUse.setChecked(false);
            allUseView.setAlpha(0.5f);
            partUseView.setAlpha(1f);
            goodsSelectView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 选择适用商品
     */
    void initSuitAdapter() {
        mAdapter = new SelectImageAdapter(R.layout.item_st_select_goods_pic, null);
        // The footer reuses the item layout as an add tile: it shows the add image, hides the
        // delete icon, and opens the goods picker with code 0 when clicked.
        View footView = getLayoutInflater().inflate(R.layout.item_st_select_goods_pic, null);
        ((ImageView) footView.findViewById(R.id.iv_pic)).setImageResource(R.drawable.pic_add);
        footView.findViewById(R.id.iv_del).setVisibility(View.GONE);
        footView.setOnClickListener(v -> {
            MyGoodsActivity.selectGoods(mContext, 0);
        });
        mAdapter.addFooterView(footView);

        RecyclerViewHelper.initRecyclerViewH(mContext, goodsSelectView, mAdapter);
    }

    /**
     * 选择赠送商品
     */
    void initCountAdapter1(int type) {
        countAdapter1 = new STSelectGoodsAdapter(R.layout.item_select_goods_promotion, null);
        View footView = getLayoutInflater().inflate(R.layout.item_st_select_goods_pic, null);
        ((ImageView) footView.findViewById(R.id.iv_pic)).setImageResource(R.drawable.pic_add);
        footView.findViewById(R.id.iv_del).setVisibility(View.GONE);
        footView.setOnClickListener(v -> {
            MyGoodsActivity.selectGoods(mContext, type);
        });
        countAdapter1.addFooterView(footView);

        // Writes each typed quantity straight into the item at that position, which isGiveEmpty
        // later checks before submit.
        countAdapter1.setItemEditGetInfoListener((position, text) -> {
            countAdapter1.getItem(position).setCount(text);
        });

        RecyclerViewHelper.initRecyclerViewH(mContext, giveSelectView, countAdapter1);
    }

    /**
     * 选择需购买商品
     */
    void initCountAdapter2() {
        countAdapter2 = new STSelectGoodsAdapter(R.layout.item_select_goods_promotion, null);
        View footView = getLayoutInflater().inflate(R.layout.item_st_select_goods_pic, null);
        ((ImageView) footView.findViewById(R.id.iv_pic)).setImageResource(R.drawable.pic_add);
        footView.findViewById(R.id.iv_del).setVisibility(View.GONE);
        footView.setOnClickListener(v -> {
            MyGoodsActivity.selectGoods(mContext, 2);
        });
        countAdapter2.addFooterView(footView);

        countAdapter2.setItemEditGetInfoListener((position, text) -> {
            countAdapter2.getItem(position).setCount(text);
        });

        // Binds to goodsSelectView, the same list initSuitAdapter uses; initByType calls only one
        // of the two for any type.
        RecyclerViewHelper.initRecyclerViewH(mContext, goodsSelectView, countAdapter2);
    }

}
