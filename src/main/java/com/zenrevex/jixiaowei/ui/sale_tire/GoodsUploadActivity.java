/*
 * Lets the user create or edit one goods item. initViews fills the form from an ST_Goods passed as
 * the "data" extra, if there is one, and always asks the presenter for the category list. A
 * picture tap opens a single-photo picker; the chosen photo is previewed and uploaded, and the
 * presenter's URL callback stores the image path that will be saved. The upload button packs the
 * form into an ST_Goods and adds it when goodsId is empty, or updates it otherwise. picPath,
 * categoryId, goodsId and status carry state between these steps and are filled by setGoods and
 * the presenter callbacks.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.sale_tire.GoodsCategory;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Goods;
import com.zenrevex.jixiaowei.presenter.ST_GoodsPresenter;
import com.zenrevex.jixiaowei.presenter.impl.ST_GoodsPresenterImpl;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.GlideUtils;
import com.zenrevex.jixiaowei.widget.STGoodsCategorySpinner;

import java.util.List;

public class GoodsUploadActivity extends LoadingBaseActivity<ST_GoodsPresenterImpl> implements ST_GoodsPresenter.View {
    @BindView(R.id.tv_goods_name)
    EditText tvGoodsName;  //商品名
    @BindView(R.id.tv_goods_price)
    EditText tvGoodsPrice;  //商品价格
    @BindView(R.id.tv_show_price)
    AppCompatSpinner showPriceSpinner;
    @BindView(R.id.iv_picture)
    ImageView ivPicture;  //商品图片
    @BindView(R.id.tv_goods_desc)
    EditText tvGoodsDesc;  //商品描述
    @BindView(R.id.goods_type_spinner)
    STGoodsCategorySpinner goodsTypeSpinner;  //商品类别
    @BindView(R.id.show_goods_spinner)
    AppCompatSpinner showGoodsSpinner;

    /**
     * Image URL sent on save; it comes from loaded goods or from getPicUrlSuccess and stays null
     * for a new item until an upload reports back.
     */
    String picPath;
    /**
     * Set by the category spinner listener or by setGoods; null if neither has run before saving.
     */
    String categoryId;
    /**
     * Null or empty means create mode; a value switches onViewClicked to updateGoods.
     */
    String goodsId;
    /**
     * Defaults to 1 for new goods and is copied unchanged from loaded goods, since the form has no
     * control for it.
     */
    int status = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_upload;
    }

    @Override
    protected void initViews() {
        ST_Goods goods = (ST_Goods) getIntent().getSerializableExtra("data");
        if(goods != null) {
            setGoods(goods);
        }
        // Runs in both create and edit mode; the spinner gets its list and listener only when
        // getCategoryListSuccess arrives.
        mPresenter.getCategoryList(sp.getToken());
    }


    @OnClick(R.id.tv_upload)
    public void onViewClicked() {
        ST_Goods goods = new ST_Goods();
        goods.setName(tvGoodsName.getText().toString());
        goods.setPrice(tvGoodsPrice.getText().toString());
        // Spinner position 0 maps to flag 1 and any other position to 0, so showprice 1 loads as
        // position 0 in setGoods and saves back as 1.
        goods.setShowprice(showPriceSpinner.getSelectedItemPosition() == 0 ? 1 : 0);
        goods.setImage(picPath);
        goods.setRemark(tvGoodsDesc.getText().toString());
        goods.setCategoryId(categoryId);
        goods.setShowgood(showGoodsSpinner.getSelectedItemPosition() == 0 ? 1 : 0);
        goods.setStatus(status);
        // TextUtils.isEmpty treats both null and "" as empty, so goods opened without an id are
        // added rather than updated.
        if(TextUtils.isEmpty(goodsId)) {
            mPresenter.addGoods(sp.getToken(), goods);
        } else {
            goods.setId(goodsId);
            mPresenter.updateGoods(sp.getToken(), goods);
        }

    }

    @Override
    protected ST_GoodsPresenterImpl createPresenter() {
        return new ST_GoodsPresenterImpl(this);
    }


    @OnClick(R.id.iv_picture)
    public void selectPicture() {
        // 11 is the request code that onActivityResult matches to handle the picked paths.
        takePhotoSingle(11);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 11:
                    // Shows the first picked path at once as a local preview. picPath is set only
                    // when an upload reports its URL or when existing goods are loaded.
                    List<String> pathList = data.getStringArrayListExtra("result");
                    if (!DataTransUtil.isCollectionEmpty(pathList)) {
                        GlideUtils.load(mContext, pathList.get(0), ivPicture);
                        // Every picked path is uploaded, and each getPicUrlSuccess overwrites
                        // picPath, so the URL reported last is the one saved.
                        for (String picPath : pathList) {
                            mPresenter.uploadPicture(sp.getToken(), picPath);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void getGoodsListSuccess(List<ST_Goods> categoryList) {

    }

    @Override
    public void addGoodsSuccess() {
        finish();
    }

    @Override
    public void getPicUrlSuccess(String url) {
        picPath = url;
        GlideUtils.load(mContext, url, ivPicture);
    }

    @Override
    public void optionSuccess() {

    }

    /**
     * Passing null goods opens the screen in create mode, because initViews skips setGoods when
     * the extra is missing.
     */
    public static void actionStart(Context context, ST_Goods goods) {
        context.startActivity(new Intent(context, GoodsUploadActivity.class).putExtra("data", goods));
    }

    @Override
    public void getCategoryListSuccess(List<GoodsCategory> categoryList) {
        // Spinner selections update categoryId only after a list has been delivered here.
        goodsTypeSpinner.setList(categoryList);
        goodsTypeSpinner.setOnItemSelectedListener(new STGoodsCategorySpinner.CategorySpinnerSelectListener() {
            @Override
            public void selectCategory(GoodsCategory category) {
                categoryId = category.getId();
            }

            @Override
            public void addCategory(String category) {
                // A category typed into the spinner is sent to the presenter;
                // addCategoryListSuccess then reloads the list so the new entry appears.
                GoodsCategory data = new GoodsCategory(category);
                data.setName(category);
                mPresenter.addCategory(sp.getToken(), data);
            }
        });
    }

    @Override
    public void addCategoryListSuccess() {
        mPresenter.getCategoryList(sp.getToken());
    }

    public void setGoods(ST_Goods goods) {
        goodsId = goods.getId();
        tvGoodsName.setText(goods.getName());
        tvGoodsPrice.setText(goods.getPrice());
        // Inverse of the mapping in onViewClicked: a stored 0 selects position 1, and any other
        // value selects position 0.
        showPriceSpinner.setSelection(goods.getShowprice() == 0 ? 1: 0);
        GlideUtils.load(mContext, goods.getImage(), ivPicture);
        picPath = goods.getImage();
        tvGoodsDesc.setText(goods.getRemark());
        categoryId = goods.getCategoryId();
        // The spinner gets only the category name here; the id travels separately in categoryId.
        goodsTypeSpinner.setCategory(goods.getCategoryName());
        showGoodsSpinner.setSelection(goods.getShowgood() == 0 ? 1: 0);
        status = goods.getStatus();
    }
}
