/*
 * Form screen for creating or editing one spare tire record for a fleet. Opening it with a
 * SpareTire extra fills the fields and keeps that record's id, so submitting updates it. Opening
 * it with a fleet id string starts a blank entry dated now and shows the continue-add row. Brand,
 * pattern, spec and warehouse position come back from picker screens through onActivityResult as a
 * shown name plus an id kept in a field. Photos are uploaded one by one and their returned URLs
 * collected. admit() packs everything into a SpareTire for the presenter, and the presenter's
 * success callback decides which screen comes next.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.SelectPicAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.Model;
import com.zenrevex.jixiaowei.bean.Motorcade;
import com.zenrevex.jixiaowei.bean.ShopInfo;
import com.zenrevex.jixiaowei.bean.SpareTire;
import com.zenrevex.jixiaowei.bean.TirePosition;
import com.zenrevex.jixiaowei.presenter.SpareTirePresenter;
import com.zenrevex.jixiaowei.presenter.impl.SpareTirePresenterImpl;
import com.zenrevex.jixiaowei.ui.ModelSelectActivity;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.OptionsSelectUtil;
import com.zenrevex.jixiaowei.widget.MyGridView;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddSpareTireActivity extends LoadingBaseActivity<SpareTirePresenterImpl> implements SpareTirePresenter.View, SelectPicAdapter.ImageListerner {
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_put_library_name)
    TextView tvPutLibraryTime;
    @BindView(R.id.tv_tire_number)
    EditText tvTireNumber;
    @BindView(R.id.tv_brand)
    TextView tvTireBrand;
    @BindView(R.id.tv_pattern)
    TextView tvTirePattern;
    @BindView(R.id.tv_spec)
    TextView tvTireSpec;
    @BindView(R.id.tv_tire_depth)
    EditText tvTireDepth;
    @BindView(R.id.tv_tire_mileage)
    EditText tvTireMileage;
    @BindView(R.id.tv_tire_position)
    TextView tvTirePosition;
    @BindView(R.id.tv_tire_pressure)
    EditText tvTirePressure;
    @BindView(R.id.tv_remark)
    EditText tvRemark;
    @BindView(R.id.gv_pic)
    MyGridView gvPic;
    @BindView(R.id.addView)
    LinearLayout AddView;
    /**
     * The adapter reads this same list, so every change to imagePaths must be followed by
     * notifyDataSetChanged.
     */
    SelectPicAdapter selectPicAdapter;
    /**
     * Holds both the pictures loaded for an edit and the URLs returned by uploads, and all of them
     * are submitted together.
     */
    List<String> imagePaths = new ArrayList<>();

    /**
     * Ids behind the names shown in the picker fields; admit() sends these ids, not the visible
     * text. spareTireId stays empty for a new tire, which makes admit() add instead of update.
     */
    String brandId, patternId, specsId, positionId, fleetId, spareTireId;
    /**
     * When editing, these are sent back unchanged; a new tire gets the fixed defaults set in
     * setData().
     */
    int type, status;
    /**
     * Set by whichever submit button was pressed, and read in updateSuccess() to pick the next
     * screen.
     */
    boolean isContinueAdd = false;

    /**
     * Opens a blank form for the given fleet; setData() reads the id back from the "data" extra.
     */
    public static void actionStart(Context context, String motorcadeId) {
        context.startActivity(new Intent(context, AddSpareTireActivity.class).putExtra("data", motorcadeId));
    }

    /**
     * Opens the form in edit mode; setData() detects the "spareTire" extra and loads it.
     */
    public static void actionStart(Context context, SpareTire spareTire) {
        context.startActivity(new Intent(context, AddSpareTireActivity.class).putExtra("spareTire", spareTire));
    }

    @Override
    protected SpareTirePresenterImpl createPresenter() {
        return new SpareTirePresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_spare_tire;
    }

    @Override
    protected void initViews() {
        tvAdd.setText(R.string.continue_add);
        // The adapter must exist before setData() runs, because setData() adds saved pictures and
        // then notifies it.
        selectPicAdapter = new SelectPicAdapter(mContext, imagePaths, this);
        gvPic.setAdapter(selectPicAdapter);
        setData();

    }

    /**
     * Chooses edit or add mode from the intent. A SpareTire extra fills every field and the hidden
     * ids; otherwise the date defaults to now, status and type get fixed defaults and the fleet id
     * comes from the "data" string extra.
     */
    private void setData() {
        SpareTire spareTireInfo = (SpareTire) getIntent().getSerializableExtra("spareTire");
        if (spareTireInfo != null) {
            spareTireId = spareTireInfo.getId();
            tvPutLibraryTime.setText(spareTireInfo.getTime());
            tvTireNumber.setText(spareTireInfo.getTirenum());
            tvTireBrand.setText(spareTireInfo.getBrandName());
            brandId = spareTireInfo.getBrandId();
            tvTirePattern.setText(spareTireInfo.getLinesName());
            patternId = spareTireInfo.getLinesId();
            tvTireSpec.setText(spareTireInfo.getStandardName());
            specsId = spareTireInfo.getStandardId();
            tvTireDepth.setText(spareTireInfo.getDepth());
            tvTireMileage.setText(spareTireInfo.getMileage());
            tvTirePosition.setText(spareTireInfo.getWarehouseName());
            positionId = spareTireInfo.getWarehouseId();
            tvTirePressure.setText(spareTireInfo.getPressure());
            tvRemark.setText(spareTireInfo.getRemark());
            imagePaths.addAll(spareTireInfo.getPicture());
            selectPicAdapter.notifyDataSetChanged();

            status = spareTireInfo.getStatus();
            type = spareTireInfo.getType();
            fleetId = spareTireInfo.getFleetId();

        } else {
            tvPutLibraryTime.setText(CommonUtil.getDate(new Date()));
            status = 0;
            type = 3;
            fleetId = getIntent().getStringExtra("data");
            // The continue-add row is shown only when creating; an edit never reveals it.
            AddView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The two submit buttons differ only in isContinueAdd. onActivityResult reads the picked Model
     * for cases 8, 12 and 13, the numbers passed to ModelSelectActivity here.
     */
    @OnClick({R.id.ll_add, R.id.tv_sure, R.id.tv_put_library_name, R.id.tv_brand, R.id.tv_pattern, R.id.tv_spec, R.id.tv_tire_position, R.id.iv_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                // Only asks for the camera; the scanner itself opens in permissionSuccess() once
                // access is granted.
                requestPermission(new String[]{Manifest.permission.CAMERA}, 1004);
                break;
            case R.id.ll_add:
                isContinueAdd = true;
                admit();
                break;
            case R.id.tv_brand:
                ModelSelectActivity.actionStart(mContext, 8);
                break;
            case R.id.tv_pattern:
                // Patterns depend on the brand, so the picker opens only after a brand id is set,
                // and it receives that brand's id and name.
                if (!TextUtils.isEmpty(brandId))
                    ModelSelectActivity.actionStart(mContext, 12, brandId, tvTireBrand.getText().toString());
                break;
            case R.id.tv_put_library_name:
                // Writes the picked date straight into the text view, which admit() later reads as
                // the time.
                OptionsSelectUtil.alertDate(mContext, tvPutLibraryTime);
                break;
            case R.id.tv_spec:
                ModelSelectActivity.actionStart(mContext, 13);
                break;
            case R.id.tv_sure:
                isContinueAdd = false;
                admit();
                break;
            case R.id.tv_tire_position:
                SelectPositionActivity.actionStart(mContext);
                break;
        }
    }

    /**
     * Builds a fresh SpareTire from the current fields rather than changing the loaded one; only
     * the tire number is trimmed. An empty spareTireId calls the presenter's add; otherwise the id
     * is copied in and update is called.
     */
    private void admit() {

        SpareTire spareTire = new SpareTire();
        spareTire.setFleetId(fleetId);
        spareTire.setTime(tvPutLibraryTime.getText().toString());
        spareTire.setTirenum(tvTireNumber.getText().toString().trim());
        spareTire.setBrandId(brandId);
        spareTire.setStandardId(specsId);
        spareTire.setLinesId(patternId);
        spareTire.setDepth(tvTireDepth.getText().toString());
        spareTire.setMileage(tvTireMileage.getText().toString());
        spareTire.setPressure(tvTirePressure.getText().toString());
        spareTire.setWarehouseId(positionId);
        spareTire.setRemark(tvRemark.getText().toString());
        // The URL list is flattened by DataTransUtil into the single picture value.
        spareTire.setPicture(DataTransUtil.convertListToString(imagePaths));
        spareTire.setStatus(status);
        spareTire.setType(type);

        if (TextUtils.isEmpty(spareTireId)) {
            mPresenter.addSpareTire(sp.getToken(), spareTire);
        } else {
            spareTire.setId(spareTireId);
            mPresenter.updateSpareTire(sp.getToken(), spareTire);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves every field as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 247:
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            // result_type 1 carries the decoded text, which replaces the tire
                            // number; 2 only shows a failure toast.
                            if (bundle.getInt("result_type") == 1) {
                                String result = bundle.getString("result_string");
                                tvTireNumber.setText(result);
                            } else if (bundle.getInt("result_type") == 2) {
                                showToast(R.string.qrcode_fail);
                            }
                        }
                    }
                    break;
                case 13:
                    Model model = (Model) data.getSerializableExtra("data");
                    specsId = model.getId();
                    tvTireSpec.setText(model.getName());
                    break;
                case 8:
                    model = (Model) data.getSerializableExtra("data");
                    brandId = model.getId();
                    tvTireBrand.setText(model.getName());
                    // A new brand makes the old pattern invalid, so both its name and id are
                    // cleared until a pattern is picked again under the new brand.
                    tvTirePattern.setText("");
                    patternId = "";
                    break;
                case 12:
                    model = (Model) data.getSerializableExtra("data");
                    patternId = model.getId();
                    tvTirePattern.setText(model.getName());
                    break;
                case 257:
                    // Both the shown warehouse name and positionId change together.
                    TirePosition position = (TirePosition) data.getSerializableExtra("data");
                    tvTirePosition.setText(position.getName());
                    positionId = position.getId();
                    break;

                case 1221:

                    // Each selected local path is uploaded separately with 1221 as its code, and
                    // getPicUrlSuccess() appends each returned URL as its upload succeeds.
                    List<String> pathList = data.getStringArrayListExtra("result");
                    if (!DataTransUtil.isCollectionEmpty(pathList))
                        for (String picPath : pathList) {
                            //上传图片
                            mPresenter.uploadPicture(sp.getToken(), picPath, requestCode);
                        }
                    break;
            }
        }
    }

    @Override
    public void getSpareTireListSuccess(List<SpareTire> historyList) {

    }

    /**
     * Runs after an add or update succeeds. Continue-add closes this form, posts an empty-string
     * EventBus event and opens a blank form for the same fleet. Otherwise it opens the spare tire
     * library with FLAG_ACTIVITY_CLEAR_TOP, so an existing library screen in the task comes back
     * and the screens above it close.
     */
    @Override
    public void updateSuccess() {
        if (isContinueAdd) {
            finish();
            EventBus.getDefault().post("");
            actionStart(mContext, fleetId);
        } else {
            // The library screen receives a Motorcade carrying only fleetId.
            Motorcade motorcade = new Motorcade();
            motorcade.setId(fleetId);
            Intent it = new Intent(mContext, SpareTireLibraryActivity.class).putExtra("data", motorcade);
            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(it);
        }
    }

    @Override
    public void getSpareTireDetailSuccess(SpareTire spareTire) {

    }

    @Override
    public void addImageClick() {
        // Caps the pictures at three: with one already present, at most two more can be picked.
        takePhotoMulti(3 - imagePaths.size(), 1221);
    }

    @Override
    public void delImageClick(int position) {
        // Removing the path from imagePaths is what drops the picture from the next submit.
        imagePaths.remove(position);
        selectPicAdapter.notifyDataSetChanged();
    }

    @Override
    public void getPicUrlSuccess(String url, int code) {
        // Only uploads started with 1221 are added; other codes are ignored.
        switch (code) {
            case 1221:
                imagePaths.add(url);
                selectPicAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void permissionSuccess(int requestCode) {
        super.permissionSuccess(requestCode);
        // Any granted request opens the scanner, because the camera request 1004 is the only one
        // this class makes; the scan result returns under 247.
        startActivityForResult(new Intent(mContext, CaptureActivity.class), 247);
    }

    @Override
    public void getShopDetail(ShopInfo shopInfo) {

    }
}
