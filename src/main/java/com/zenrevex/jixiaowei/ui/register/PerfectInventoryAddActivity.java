/*
 * Collects one inventory item, either a tire or other goods as chosen by the spinner, which shows
 * one of two input sections. Tire brand, pattern and spec come back from ModelSelectActivity and
 * the picture from takePhotoSingle, all through onActivityResult keyed by request code. The
 * presenter uploads the picture and returns its URL in getPicUrlSuccess. admit validates the
 * visible section plus price and count, fills a GoodsBean and passes it with the saved token to
 * addInitInventory. addSuccess then leaves through onBackPressed, whose destination depends on the
 * data extra.
 */
package com.zenrevex.jixiaowei.ui.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.BaseListBean;
import com.zenrevex.jixiaowei.bean.GoodsBean;
import com.zenrevex.jixiaowei.bean.Model;
import com.zenrevex.jixiaowei.presenter.PerfectInventoryPresenter;
import com.zenrevex.jixiaowei.presenter.impl.PerfectInventoryPresenterImpl;
import com.zenrevex.jixiaowei.ui.ModelSelectActivity;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.GlideUtils;
import com.zenrevex.jixiaowei.widget.TitleBar;

import java.util.List;

public class PerfectInventoryAddActivity extends LoadingBaseActivity<PerfectInventoryPresenterImpl> implements AdapterView.OnItemSelectedListener, PerfectInventoryPresenter.View {
    @BindView(R.id.wTitle)
    TitleBar wTitle;
    @BindView(R.id.spinner_goods_type)
    Spinner goodsTypeSpinner;
    @BindView(R.id.ll_tire)
    LinearLayout llTire;
    @BindView(R.id.ll_other_goods)
    LinearLayout llOtherGoods;
    @BindView(R.id.tv_buy_price)
    EditText tvBuyPrice;
    @BindView(R.id.tv_count)
    EditText tvCount;
    @BindView(R.id.tv_remark)
    EditText tvRemark;
    @BindView(R.id.ll_inventory)
    LinearLayout llInventory;
    @BindView(R.id.iv_shop_pic)
    ImageView ivShopPic;
    // 轮胎相关
    // 品牌
    @BindView(R.id.tv_brand)
    TextView tvTireBrand;
    // 花纹
    @BindView(R.id.tv_pattern)
    TextView tvTirePattern;
    // 规格
    @BindView(R.id.tv_spec)
    TextView tvTireSpec;
    // 品牌 花纹 规格 id
    String brandId, patternId, specsId;
    // 轮胎等级
    @BindView(R.id.tv_tire_grade)
    EditText tvTireGrade;
    /**
     * Optional: admit sends "0" when this is left empty.
     */
    @BindView(R.id.tv_warning_quantity)
    EditText tvWarningQuantity;
    // 非轮胎相关
    // 其他商品相关
    @BindView(R.id.tv_goods_name)
    EditText tvOtherName;
    @BindView(R.id.tv_goods_brand)
    EditText tvOtherBrand;
    @BindView(R.id.tv_goods_spec)
    EditText tvOtherSpec;
    // 图片
    String shop_pic_path;
    /**
     * Set only by onItemSelected: position 0 gives Tire, 1 gives Other, any other position leaves
     * it unchanged. admit treats every non-Tire value, null included, as other goods.
     */
    GoodsBean.TireType goodsType;

    /**
     * fromType becomes the data extra that onBackPressed reads: 1 makes Back just finish, any
     * other value returns to the list screen.
     */
    public static void actionStart(Context context, int fromType) {
        context.startActivity(
                new Intent(context, PerfectInventoryAddActivity.class)
                        .putExtra("data", fromType));
    }

    /**
     * Sends the title's back icon through the overridden onBackPressed so it follows the same exit
     * rule.
     */
    @OnClick(R.id.iv_back)
    public void back() {
        onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_goods;
    }

    /**
     * Section visibility and goodsType change only when the spinner reports a selection to this
     * listener.
     */
    @Override
    protected void initViews() {
        wTitle.setTitleText(R.string.inventory1);
        llInventory.setVisibility(View.VISIBLE);
        goodsTypeSpinner.setOnItemSelectedListener(this);
    }

    /**
     * Request code 8 comes back to onActivityResult, which also clears any chosen pattern.
     */
    @OnClick(R.id.tv_brand)
    public void selectBrand() {
        ModelSelectActivity.actionStart(mContext, 8);
    }

    /**
     * Does nothing until a brand has been picked, because the pattern picker is opened with
     * brandId and the brand's label under request code 12.
     */
    @OnClick(R.id.tv_pattern)
    public void selectPattern() {
        if (!TextUtils.isEmpty(brandId)) {
            ModelSelectActivity.actionStart(mContext, 12, brandId, tvTireBrand.getText().toString());
        }
    }

    /**
     * Specs are opened without a brand under request code 13, so they can be chosen at any time.
     */
    @OnClick(R.id.tv_spec)
    public void selectSpecs() {
        ModelSelectActivity.actionStart(mContext, 13);
    }

    @OnClick(R.id.tv_admit)
    public void admit() {
        GoodsBean inventoryBean = new GoodsBean();
        inventoryBean.setType(goodsType);
        if (goodsType == GoodsBean.TireType.Tire) {
            // A tire needs all three IDs; a missing one shows goods_model_hint and returns before
            // price or count are checked. The name joins the trimmed brand, spec and pattern with
            // spaces: brand X, spec Y, pattern Z gives "X Y Z". The grade is sent untrimmed.
            if (TextUtils.isEmpty(brandId) || TextUtils.isEmpty(patternId) || TextUtils.isEmpty(specsId)) {
                showToast(R.string.goods_model_hint);
                return;
            }
            inventoryBean.setBrandId(brandId);
            inventoryBean.setLinesId(patternId);
            inventoryBean.setStandardId(specsId);
            inventoryBean.setName(tvTireBrand.getText().toString().trim() + " "
                    + tvTireSpec.getText().toString().trim() + " "
                    + tvTirePattern.getText().toString().trim());
            inventoryBean.setRating(tvTireGrade.getText().toString());
        } else {
            // For other goods only the name is required, and the field's hint is reused as the
            // toast text. Brand and spec go into a GoodsBean.OtherInfo serialized to JSON.
            if (TextUtils.isEmpty(tvOtherName.getText().toString())) {
                showToast(tvOtherName.getHint().toString());
                return;
            }
            inventoryBean.setName(tvOtherName.getText().toString());
            inventoryBean.setOtherInfo(DataTransUtil.parseBeanToJson(
                    new GoodsBean.OtherInfo(tvOtherBrand.getText().toString(), tvOtherSpec.getText().toString())));
        }
        // Price and then count are required in that order; the first empty one shows its own hint
        // and nothing is sent.
        if (TextUtils.isEmpty(tvBuyPrice.getText().toString())) {
            showToast(tvBuyPrice.getHint().toString());
        } else if (TextUtils.isEmpty(tvCount.getText().toString())) {
            showToast(tvCount.getHint().toString());
        } else {
            inventoryBean.setPrice(tvBuyPrice.getText().toString());
            inventoryBean.setCount(tvCount.getText().toString());
            inventoryBean.setWarningCount(TextUtils.isEmpty(tvWarningQuantity.getText().toString()) ? "0" : tvWarningQuantity.getText().toString());
            // Stays null unless getPicUrlSuccess has stored an uploaded URL, so an item can be
            // sent without a picture.
            inventoryBean.setPicture(shop_pic_path);
            inventoryBean.setRemark(tvRemark.getText().toString());
            mPresenter.addInitInventory(sp.getToken(), inventoryBean);
        }
    }


    @OnClick(R.id.iv_shop_pic)
    public void selectPic() {
        // Request code 11 returns the chosen paths to onActivityResult, which uploads them.
        takePhotoSingle(11);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        switch (i) {
            case 0:
                llOtherGoods.setVisibility(View.GONE);
                llTire.setVisibility(View.VISIBLE);
                goodsType = GoodsBean.TireType.Tire;
                break;
            case 1:
                llOtherGoods.setVisibility(View.VISIBLE);
                llTire.setVisibility(View.GONE);
                goodsType = GoodsBean.TireType.Other;
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are read, and each case expects data to carry its result extra.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 8:
                    Model brandModel = (Model) data.getSerializableExtra("data");
                    brandId = brandModel.getId();
                    tvTireBrand.setText(brandModel.getName());
                    // A new brand clears the pattern text and patternId because a pattern is
                    // picked per brand; the spec is kept.
                    tvTirePattern.setText("");
                    patternId = "";
                    break;
                case 12:
                    Model patternModel = (Model) data.getSerializableExtra("data");
                    patternId = patternModel.getId();
                    tvTirePattern.setText(patternModel.getName());
                    break;
                case 13:
                    Model specModel = (Model) data.getSerializableExtra("data");
                    specsId = specModel.getId();
                    tvTireSpec.setText(specModel.getName());
                    break;
                case 11:
                    // 选择图片回调
                    List<String> pathList = data.getStringArrayListExtra("result");
                    // Each path is uploaded with request code 11. Each success overwrites
                    // shop_pic_path in getPicUrlSuccess, so with several paths the last reply to
                    // arrive is the one kept.
                    if (!DataTransUtil.isCollectionEmpty(pathList)) {
                        for (String picPath : pathList) {
                            mPresenter.uploadPicture(sp.getToken(), picPath, requestCode);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected PerfectInventoryPresenterImpl createPresenter() {
        return new PerfectInventoryPresenterImpl(this);
    }

    @Override
    public void getPicUrlSuccess(String url, int type) {
        // Only type 11 is handled, matching the request code passed with the picture upload.
        switch (type) {
            case 11:
                GlideUtils.load(mContext, url, ivShopPic);
                shop_pic_path = url;
                break;
        }
    }

    @Override
    public void addSuccess() {
        // Leaves through onBackPressed so the exit follows the data extra.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Super is not called. In the else branch the list screen is started and this screen is
        // finished.
        if (getIntent().getIntExtra("data", 0) == 1) {
            // A data extra of 1 only closes this screen. Any other value goes to the list,
            // including 0, the default when the extra is absent as when launched from
            // PerfectInventoryActivity.
            finish();
        } else {
            Intent it = new Intent(mContext, PerfectInventoryListActivity.class);
            // CLEAR_TOP removes the activities above an existing list screen in the task.
            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(it);
            finish();
        }
    }

    @Override
    public void getListSuccess(BaseListBean<GoodsBean> bean) {

    }
}
