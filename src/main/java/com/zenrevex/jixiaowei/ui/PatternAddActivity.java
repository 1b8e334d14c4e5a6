/*
 * Collects a brand and a pattern name and submits them as a new pattern through the model
 * presenter. The brand comes from the launching intent and can be replaced by one picked on a
 * selection screen, which returns under request code 8. Tapping sure checks both text views,
 * builds a Model and calls add; the page closes only on addSuccess.
 */
package com.zenrevex.jixiaowei.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.Model;
import com.zenrevex.jixiaowei.contants.ApiConst;
import com.zenrevex.jixiaowei.presenter.ModelPresenter;
import com.zenrevex.jixiaowei.presenter.impl.ModelPresenterImpl;
import com.zenrevex.jixiaowei.utils.CommonUtil;

import java.util.List;

/**
 * 花纹添加页面
 */

public class PatternAddActivity extends LoadingBaseActivity<ModelPresenterImpl> implements ModelPresenter.View {

    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_pattern)
    TextView tvPattern;
    /**
     * Brand id sent with the new pattern; it starts as the intent extra "data" and is overwritten
     * when another brand is picked.
     */
    String brandId;

    public static void actionStart(Context mContext, String brandId, String brandName) {
        // The id goes under "data" and the name under "brandName", the two keys initViews reads
        // back.
        mContext.startActivity(new Intent(mContext, PatternAddActivity.class).putExtra("data", brandId).putExtra("brandName", brandName));
    }

    @Override
    protected ModelPresenterImpl createPresenter() {
        return new ModelPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pattern_add;
    }

    @Override
    protected void initViews() {
        brandId = getIntent().getStringExtra("data");
        tvBrand.setText(getIntent().getStringExtra("brandName"));
    }

    @OnClick(R.id.tv_phone)
    public void callPhone() {
        callPhone(ApiConst.EMERGENCY_PHONE);
    }

    @OnClick(R.id.tv_brand)
    public void selectBrand() {
        // Request code 8 must match the case in onActivityResult, or the picked brand is never
        // applied.
        ModelSelectActivity.actionStart(mContext, 8);
    }

    @OnClick(R.id.tv_sure)
    public void sure() {
        TextView[] textviews = {tvBrand, tvPattern};
        for (TextView textView : textviews) {
            // Returns at the first view the check reports as empty, so add runs only when both
            // views pass.
            if (CommonUtil.checkTextViewEmpty(mContext, textView))
                return;
        }

        Model model = new Model();
        model.setBrandId(brandId);
        model.setName(tvPattern.getText().toString());
        // The session token, the literal "tyre-lines" and the new model are handed to the
        // presenter together.
        mPresenter.add(sp.getToken(), "tyre-lines", model);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The picked Model replaces both the stored id and the shown name, keeping the two
                // in step.
                case 8:
                    Model model = (Model) data.getSerializableExtra("data");
                    brandId = model.getId();
                    tvBrand.setText(model.getName());
                    break;
            }
        }
    }

    @Override
    public void refreshView(List<Model> mData) {

    }

    @Override
    public void addSuccess() {
        finish();
    }

    @Override
    public void deleteSuccess() {

    }
}
