/*
 * Form for creating or editing a goods record, which is either a tire or some other goods, as
 * chosen in the spinner. Starting it with a GoodsBean extra puts it in edit mode and prefills the
 * form; without one it creates a new record. Tire brand, pattern and specification are chosen on a
 * model selection screen and come back through onActivityResult as ids plus display names. A
 * picked photo is uploaded through the presenter, and the returned URL is kept as the picture.
 * Confirming checks the fields for the current type, builds a GoodsBean and asks the presenter to
 * add or update it; addSuccess then closes the screen.
 */
package com.zenrevex.jixiaowei.ui;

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
import com.zenrevex.jixiaowei.bean.GoodsBean;
import com.zenrevex.jixiaowei.bean.GoodsDetailTotal;
import com.zenrevex.jixiaowei.bean.Model;
import com.zenrevex.jixiaowei.bean.SaleSectionItem;
import com.zenrevex.jixiaowei.presenter.GoodsPresenter;
import com.zenrevex.jixiaowei.presenter.impl.GoodsPresenterImpl;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.GlideUtils;

import java.util.List;

public class AddGoodsActivity extends LoadingBaseActivity<GoodsPresenterImpl> implements AdapterView.OnItemSelectedListener, GoodsPresenter.View {

    @BindView(R.id.iv_shop_pic)
    ImageView ivShopPic;
    @BindView(R.id.spinner_goods_type)
    Spinner goodsTypeSpinner;
    @BindView(R.id.ll_tire)
    LinearLayout llTire;
    @BindView(R.id.tv_brand)
    TextView tvTireBrand;
    @BindView(R.id.tv_pattern)
    TextView tvTirePattern;
    @BindView(R.id.tv_spec)
    TextView tvTireSpec;
    @BindView(R.id.tv_tire_grade)
    EditText tvTireGrade;
    @BindView(R.id.ll_other_goods)
    LinearLayout llOtherGoods;
    @BindView(R.id.tv_goods_name)
    EditText tvOtherName;
    @BindView(R.id.tv_goods_brand)
    EditText tvOtherBrand;
    @BindView(R.id.tv_goods_spec)
    EditText tvOtherSpec;
    @BindView(R.id.tv_warning_quantity)
    EditText tvWarningQuantity;
    @BindView(R.id.tv_remark)
    EditText tvRemark;

    /**
     * Picture URL: the existing one in edit mode, or the URL returned after an upload. It is sent
     * as it is, possibly null.
     */
    String shop_pic_path;
    /**
     * Set only by onItemSelected from the spinner position; admit reads it to choose which fields
     * are checked and sent.
     */
    GoodsBean.TireType goodsType;
    /**
     * Ids picked on the model selection screen; admit checks these ids, while the text views only
     * show the names.
     */
    String brandId, patternId, specsId;
    /**
     * Record being edited, taken from the intent extra; null means a new record is created.
     */
    GoodsBean goods;

    /**
     * Passing null goods opens the form in create mode.
     */
    public static void actionStart(Context context, GoodsBean goods) {
        context.startActivity(new Intent(context, AddGoodsActivity.class).putExtra("data", goods));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_goods;
    }

    @Override
    protected void initViews() {
        goodsTypeSpinner.setOnItemSelectedListener(this);
        // goodsType is set only through this listener, so the spinner's reported selection decides
        // whether tire or other fields are used.
        goods = (GoodsBean) getIntent().getSerializableExtra("data");
        if (goods != null) {
            setInfo();
        }
    }

    private void setInfo() {
        // Spinner position 0 is tire and 1 is other, matching onItemSelected.
        if (goods.getType() == GoodsBean.TireType.Tire) {
            goodsTypeSpinner.setSelection(0);
            tvTireBrand.setText(goods.getTireBrand());
            brandId = goods.getBrandId();
            tvTirePattern.setText(goods.getTirePattern());
            patternId = goods.getLinesId();
            tvTireSpec.setText(goods.getTireSpec());
            specsId = goods.getStandardId();
            // The rating is shown without a trailing "PR"; for example "16PR" becomes "16". admit
            // saves whatever the field holds.
            tvTireGrade.setText(goods.getRating().replaceAll("PR$", ""));
        } else {
            goodsTypeSpinner.setSelection(1);
            tvOtherName.setText(goods.getName());
            tvOtherBrand.setText(goods.getOtherBrand());
            tvOtherSpec.setText(goods.getOtherSpecs());
        }
        tvWarningQuantity.setText(goods.getWarningCount());
        tvRemark.setText(goods.getRemark());
        if (!TextUtils.isEmpty(goods.getPicture())) {
            GlideUtils.load(mContext, goods.getPicture(), ivShopPic);
        }
        // Keeping the old picture means saving without a new photo sends the same picture back.
        shop_pic_path = goods.getPicture();
    }

    @OnClick(R.id.tv_brand)
    public void selectBrand() {
        ModelSelectActivity.actionStart(mContext, 8);
    }

    @OnClick(R.id.tv_pattern)
    public void selectPattern() {
        // A pattern depends on a brand, so nothing opens until a brand id exists.
        if (!TextUtils.isEmpty(brandId)) {
            ModelSelectActivity.actionStart(mContext, 12, brandId, tvTireBrand.getText().toString());
        }
    }

    @OnClick(R.id.tv_spec)
    public void selectSpecs() {
        ModelSelectActivity.actionStart(mContext, 13);
    }

    @OnClick(R.id.tv_sure)
    public void admit() {
        GoodsBean inventoryBean = new GoodsBean();
        inventoryBean.setType(goodsType);
        if (goodsType == GoodsBean.TireType.Tire) {
            // A tire needs all three model ids; otherwise a hint is shown and nothing is sent.
            if (TextUtils.isEmpty(brandId) || TextUtils.isEmpty(patternId) || TextUtils.isEmpty(specsId)) {
                showToast(R.string.goods_model_hint);
                return;
            }
            inventoryBean.setBrandId(brandId);
            inventoryBean.setLinesId(patternId);
            inventoryBean.setStandardId(specsId);
            // The tire name joins brand, spec and pattern with spaces, so brand "B", spec "S" and
            // pattern "P" give "B S P".
            inventoryBean.setName(tvTireBrand.getText().toString().trim() + " " + tvTireSpec.getText().toString().trim() + " " + tvTirePattern.getText().toString().trim());
            inventoryBean.setRating(tvTireGrade.getText().toString());
        } else {
            // Other goods only need a name; the field's hint text is used as the toast message.
            if (TextUtils.isEmpty(tvOtherName.getText().toString())) {
                showToast(tvOtherName.getHint().toString());
                return;
            }
            inventoryBean.setName(tvOtherName.getText().toString());
            // The brand and spec of other goods are serialized to JSON and stored as one otherInfo
            // string.
            inventoryBean.setOtherInfo(DataTransUtil.parseBeanToJson(new GoodsBean.OtherInfo(tvOtherBrand.getText().toString(), tvOtherSpec.getText().toString())));
        }
        // An empty warning quantity is sent as "0".
        inventoryBean.setWarningCount(TextUtils.isEmpty(tvWarningQuantity.getText().toString()) ? "0" : tvWarningQuantity.getText().toString());
        inventoryBean.setPicture(shop_pic_path);
        inventoryBean.setRemark(tvRemark.getText().toString());
        //修改
        if (goods != null) {
            // Carrying the edited record's id makes the request an update of that record.
            inventoryBean.setId(goods.getId());
            mPresenter.updateGoods(sp.getToken(), inventoryBean);
        } else {
            mPresenter.addGoods(sp.getToken(), inventoryBean);
        }
    }

    @OnClick(R.id.iv_shop_pic)
    public void selectPic() {
        // Request code 11 links the photo result here and in getPicUrlSuccess.
        takePhotoSingle(11);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Any position other than 0 or 1 leaves the layouts and goodsType unchanged.
        switch (position) {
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
        if (resultCode == RESULT_OK) {
            // Codes 8, 12 and 13 are the brand, pattern and spec selections opened above; 11 is
            // the photo picker.
            switch (requestCode) {
                case 12:
                    Model model2 = (Model) data.getSerializableExtra("data");
                    patternId = model2.getId();
                    tvTirePattern.setText(model2.getName());
                    break;
                case 13:
                    Model model3 = (Model) data.getSerializableExtra("data");
                    specsId = model3.getId();
                    tvTireSpec.setText(model3.getName());
                    break;
                case 8:
                    Model model = (Model) data.getSerializableExtra("data");
                    brandId = model.getId();
                    tvTireBrand.setText(model.getName());
                    // A new brand invalidates the earlier pattern, so its text and id are cleared,
                    // and admit refuses until a pattern is chosen again.
                    tvTirePattern.setText("");
                    patternId = "";
                    break;
                case 11:
                    List<String> pathList = data.getStringArrayListExtra("result");
                    if (!DataTransUtil.isCollectionEmpty(pathList)) {
                        // Each returned path is uploaded with code 11; with several paths, the URL
                        // handled last in getPicUrlSuccess becomes the picture.
                        for (String picPath : pathList) {
                            mPresenter.uploadPicture(sp.getToken(), picPath, requestCode);
                        }

                    }
                    break;
            }
        }
    }

    @Override
    protected GoodsPresenterImpl createPresenter() {
        return new GoodsPresenterImpl(this);
    }

    @Override
    public void getGoodsListSuccess(List<GoodsBean> list) {

    }

    @Override
    public void getPicUrlSuccess(String url, int code) {
        // Only code 11 is handled; the URL is shown in the image view and becomes the picture that
        // admit sends.
        switch (code) {
            case 11:
                GlideUtils.load(mContext, url, ivShopPic);
                shop_pic_path = url;
                break;
        }
    }

    @Override
    public void addSuccess() {
        // On success the soft keyboard is hidden, then the screen closes.
        CommonUtil.hindSoftKeyBoard(this);
        finish();
    }

    @Override
    public void deleteGoods() {

    }

    @Override
    public void getDetailTotalSuccess(GoodsDetailTotal detailTotal) {

    }

    @Override
    public void getDetailSuccess(List<SaleSectionItem> list) {

    }
}
