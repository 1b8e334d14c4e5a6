/*
 * Shows a form, anchored to the bottom of the screen, that records one tire operation on a wheel
 * position and submits it as a SpareTire through the presenter. The integer "type" extra picks the
 * operation. initData reads the extras. Depending on the type, it fills the form from the tire
 * already on the position, shows the storage-position row, or turns the scan button into a
 * spare-tire picker. Pickers and the scanner return through onActivityResult, which stores the
 * chosen ids in fields and fills the matching views. Each picked picture is uploaded and its URL
 * comes back in getPicUrlSuccess. onViewClicked() gathers the fields and views into a SpareTire,
 * and updateSuccess shows a toast, sets RESULT_OK and finishes.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.SelectPicAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.Model;
import com.zenrevex.jixiaowei.bean.SpareTire;
import com.zenrevex.jixiaowei.bean.TirePosition;
import com.zenrevex.jixiaowei.bean.WheelPosition;
import com.zenrevex.jixiaowei.presenter.WheelUpdatePresenter;
import com.zenrevex.jixiaowei.presenter.impl.WheelUpdatePresenterImpl;
import com.zenrevex.jixiaowei.ui.ModelSelectActivity;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.OptionsSelectUtil;
import com.zenrevex.jixiaowei.widget.MyGridView;
import com.zenrevex.jixiaowei.widget.ScreenUtil;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Describe:修改轮胎／安装轮胎
 */

public class WheelUpdateActivity extends LoadingBaseActivity<WheelUpdatePresenterImpl> implements SelectPicAdapter.ImageListerner, WheelUpdatePresenter.View {


    @BindView(R.id.tv_wheel_name)
    TextView tvWheelName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_tire_number)
    EditText tvTireNumber;
    @BindView(R.id.ll_library_position)
    LinearLayout llLibraryPosition;
    @BindView(R.id.tv_wheel_position)
    TextView tvWheelPosition;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_pattern)
    TextView tvPattern;
    @BindView(R.id.tv_tire_depth)
    EditText tvTireDepth;
    @BindView(R.id.tv_tire_mileage)
    EditText tvTireMileage;
    @BindView(R.id.tv_tire_pressure)
    EditText tvTirePressure;
    @BindView(R.id.tv_price)
    EditText tvPrice;
    @BindView(R.id.tv_remark)
    EditText tvRemark;
    @BindView(R.id.tv_price_name)
    TextView tvPriceName;
    @BindView(R.id.gv_pic)
    MyGridView gvPic;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * Operation codes carried in the "type" extra. initData, onViewClicked and updateSuccess
     * branch on them, and the value is copied into the submitted SpareTire by setType.
     */
    public static final int NEW_TIRE = 0;//安装新胎
    public static final int FIX_TIRE = 1;//修补
    public static final int PUT_TIRE_LIBRARY = 2;//送电仓 ---原拆
    public static final int INVERTED_WHEEL = 3;//倒轮
    public static final int FROM_TIRE_LIBRARY = 4;//备胎装轮胎
    public static final int TAKE_TIRE = 5;//领胎
    public static final int SALE_WASTE_TIRE = 6;//出售废胎
    public static final int ADD_SPAIRE_TIRE_TIRE = 7;//录入备胎

    /**
     * Starts the screen for a result with request code 1223, so the caller gets RESULT_OK back
     * after a successful update. The context is cast to Activity, so a non-Activity context cannot
     * be passed here.
     */
    public static void actionStart(Context context, WheelPosition wheelPosition, int type) {
        ((Activity) context).startActivityForResult(new Intent(context, WheelUpdateActivity.class)
                .putExtra("data", wheelPosition)
                .putExtra("type", type), 1223);

    }

    /**
     * Same as actionStart, but also passes the position the tire moves to. initData reads that
     * extra only when type is INVERTED_WHEEL, and updateSuccess reads it again for its toast.
     */
    public static void actionStartFromInverted(Context context, WheelPosition wheelPosition, int type, WheelPosition removeWheelPosition) {
        ((Activity) context).startActivityForResult(new Intent(context, WheelUpdateActivity.class)
                .putExtra("data", wheelPosition)
                .putExtra("type", type)
                .putExtra("removeWheelPosition", removeWheelPosition), 1223);

    }

    @Override
    protected WheelUpdatePresenterImpl createPresenter() {
        return new WheelUpdatePresenterImpl(this);
    }


    int type;
    WheelPosition mWheelPosition;
    SelectPicAdapter selectPicAdapter;
    /**
     * Picture paths handed to selectPicAdapter. Every change to this list here is followed by
     * notifyDataSetChanged so the grid shows it.
     */
    List<String> imagePaths = new ArrayList<>();

    /**
     * Ids of the chosen brand, specification and pattern. They are filled from a prefilled tire or
     * from ModelSelectActivity results, and stay null until one of these sets them.
     */
    String brandId;
    String specsId;
    String patternId;
    String positionId;//---原位id
    String numPositionId;//---原位轮胎id
    String libraryPositionId;//  ---存放位id
    String spareTireId;//---备胎id
    String limitStartTime;//可选时间的起始限制

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_wheel;
    }

    @Override
    protected void initViews() {
        // Makes the window full width and two thirds of the screen height, pinned to the bottom.
        // Integer division takes the third first: a 1920-pixel screen gives 640 * 2 = 1280.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ScreenUtil.getScreenHeight(mContext) / 3 * 2;
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
        // The adapter must exist before initData runs, because setSpareTireData notifies it.
        selectPicAdapter = new SelectPicAdapter(mContext, imagePaths, this);
        gvPic.setAdapter(selectPicAdapter);
        initData();
    }

    /**
     * Position the tire moves to for INVERTED_WHEEL; it stays null for every other type.
     */
    WheelPosition removeWheelPosition;

    public void initData() {
        // Defaults to -1 when the extra is absent, which matches none of the operation codes.
        type = getIntent().getIntExtra("type", -1);
        // mWheelPosition is dereferenced on the next line, so the "data" extra must be present for
        // every type.
        mWheelPosition = (WheelPosition) getIntent().getSerializableExtra("data");
        tvWheelName.setText(mWheelPosition.getName());
        // The form starts at the current date, formatted by CommonUtil.getDate. Whatever text
        // tvTime holds at submit time is sent as the operation time.
        tvTime.setText(CommonUtil.getDate(new Date()));

        // The extra is required for this type. numPositionId stays null when no tire sits on the
        // other position.
        if (type == INVERTED_WHEEL) {//---倒轮
            removeWheelPosition = (WheelPosition) getIntent().getSerializableExtra("removeWheelPosition");
            positionId = removeWheelPosition.getId();
            if (removeWheelPosition.getBirthmarkTirenumPositions() != null) {
                numPositionId = removeWheelPosition.getBirthmarkTirenumPositions().getId();

            }
        }
        //非新胎、非备胎装轮胎时，若原位置上有轮胎就带出轮胎信息
        if (type != NEW_TIRE && type != FROM_TIRE_LIBRARY && mWheelPosition != null &&
                mWheelPosition.getBirthmarkTirenumPositions() != null) {
            setSpareTireData(mWheelPosition.getBirthmarkTirenumPositions());
        }

        // The storage-position row is shown only for this type, and only this type sends
        // libraryPositionId as the warehouse id.
        if (type == PUT_TIRE_LIBRARY) {//送电仓
            llLibraryPosition.setVisibility(View.VISIBLE);
        }
        // The tire number cannot be typed here. It comes from the spare tire picked through
        // ivScan, which returns under request 1224.
        if (type == FROM_TIRE_LIBRARY) {//备胎装轮胎
            ivScan.setImageResource(R.drawable.wheel_library_select);
            tvTireNumber.setEnabled(false);
            tvTireNumber.setHint(R.string.from_library_hint);
        }
        // Only new-tire installs relabel the price field.
        if (type == NEW_TIRE) {
            tvPriceName.setText("轮胎价格");
        }

    }

    /**
     * The tire's time becomes the earliest date tvTime may pick. Its pictures replace those in
     * imagePaths.
     */
    void setSpareTireData(SpareTire spareTire) {
        limitStartTime = spareTire.getTime();
        tvTireNumber.setText(spareTire.getTirenum());
        tvBrand.setText(spareTire.getBrandName());
        brandId = spareTire.getBrandId();
        tvSpec.setText(spareTire.getStandardName());
        specsId = spareTire.getStandardId();
        tvPattern.setText(spareTire.getLinesName());
        patternId = spareTire.getLinesId();
        // Clearing before addAll replaces the pictures instead of appending. Pictures the user
        // chose earlier are dropped when a spare tire is picked.
        imagePaths.clear();
        imagePaths.addAll(spareTire.getPicture());
        selectPicAdapter.notifyDataSetChanged();
    }


    @Override
    public void addImageClick() {
        // Keeps the total at three pictures by passing the number of free slots; with two already
        // chosen this asks for 3 - 2 = 1. The picks come back under request 1221.
        takePhotoMulti(3 - imagePaths.size(), 1221);
    }

    @Override
    public void delImageClick(int position) {
        // position is an index into imagePaths.
        imagePaths.remove(position);
        selectPicAdapter.notifyDataSetChanged();
    }


    @Override
    public void getPicUrlSuccess(String picUrl, int requestId) {
        // Only request 1221 is handled. Each call adds one uploaded URL to the grid.
        switch (requestId) {
            case 1221:
                imagePaths.add(picUrl);
                selectPicAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void permissionSuccess(int requestCode) {
        // Every granted permission opens the scanner, whatever its request code. The only
        // permission asked for here is the camera (request 1004). The scanner returns under
        // request 247.
        super.permissionSuccess(requestCode);
        //跳转扫码界面
        Intent intent = new Intent(mContext, CaptureActivity.class);
        startActivityForResult(intent, 247);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns are ignored, so every field keeps its value.
        if (resultCode == RESULT_OK) {
            Model model = null;
            switch (requestCode) {
                //二维码
                case 247:
                    if (null != data) {
                        Bundle bundle = data.getExtras();
                        if (bundle == null) {
                            return;
                        }
                        // A result_type of 1 puts the decoded text into the tire number. A
                        // result_type of 2 shows a failure toast, and any other value changes
                        // nothing.
                        if (bundle.getInt("result_type") == 1) {
                            String result = bundle.getString("result_string");
                            tvTireNumber.setText(result);
                        } else if (bundle.getInt("result_type") == 2) {
                            showToast(R.string.qrcode_fail);
                        }
                    }
                    break;
                case 8://返回品牌
                    model = (Model) data.getSerializableExtra("data");
                    brandId = model.getId();
                    tvBrand.setText(model.getName());
                    // A new brand clears the pattern, because the pattern picker is opened per
                    // brand (tv_pattern passes brandId).
                    tvPattern.setText("");
                    patternId = "";
                    break;
                case 13://返回规格
                    model = (Model) data.getSerializableExtra("data");
                    specsId = model.getId();
                    tvSpec.setText(model.getName());
                    break;
                case 12://返回花纹
                    model = (Model) data.getSerializableExtra("data");
                    patternId = model.getId();
                    tvPattern.setText(model.getName());
                    break;
                case 1221:
                    List<String> pathList = data.getStringArrayListExtra("result");
                    // Each picked path is uploaded on its own under request 1221. Each success
                    // then arrives in getPicUrlSuccess.
                    if (!DataTransUtil.isCollectionEmpty(pathList)) {
                        for (String picPath : pathList) {
                            mPresenter.uploadPicture(sp.getToken(), picPath, requestCode);
                        }
                    }
                    break;
                case 257://送电仓位置
                    // The storage position chosen in SelectPositionActivity; its id is sent only
                    // for PUT_TIRE_LIBRARY.
                    TirePosition tirePosition = (TirePosition) data.getSerializableExtra("data");
                    tvWheelPosition.setText(tirePosition.getName());
                    libraryPositionId = tirePosition.getId();
                    break;
                case 1224://选择的备胎
                    // spareTireId is what FROM_TIRE_LIBRARY submits as sparetireId. The tire's
                    // details also fill the form and reset the pictures.
                    SpareTire spareTire = (SpareTire) data.getSerializableExtra("data");
                    spareTireId = spareTire.getId();
                    setSpareTireData(spareTire);
                    break;

            }
        }
    }

    @Override
    public void updateSuccess() {
        // tip names the position whose previous tire was moved out. For INVERTED_WHEEL it is the
        // other position, if it held a tire. For NEW_TIRE or FROM_TIRE_LIBRARY it is this
        // position, if it held one. For example, a new tire put on an occupied position names that
        // position in the longer toast; otherwise the generic success text is shown.
        String tip = "";
        if (type == INVERTED_WHEEL) {
            if (removeWheelPosition.getBirthmarkTirenumPositions() != null) {
                tip = removeWheelPosition.getName();
            }
        } else {
            if ((type == NEW_TIRE || type == FROM_TIRE_LIBRARY) && mWheelPosition.getBirthmarkTirenumPositions() != null) {
                tip = mWheelPosition.getName();
            }
        }
        if (!TextUtils.isEmpty(tip)) {
            showToast("操作成功，原" + tip + "上的轮胎已存入备胎库");
        } else {
            showToast(R.string.option_success);
        }

        // Reports success to the caller's request 1223 before the screen closes.
        setResult(RESULT_OK);
        finish();

    }


    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        // Carries the id of the tire now on this position. It is left unset when the position is
        // empty.
        SpareTire spareTire = new SpareTire();
        if (mWheelPosition.getBirthmarkTirenumPositions() != null) {
            spareTire.setId(mWheelPosition.getBirthmarkTirenumPositions().getId());
        }


        if (type == PUT_TIRE_LIBRARY) {//原拆
            // Sent as null if no storage position was picked.
            spareTire.setWarehouseId(libraryPositionId);

        }

        if (type == FROM_TIRE_LIBRARY) {//备胎装轮胎
            spareTire.setSparetireId(spareTireId);
        }


        // This position's tire moves to the other one: positionId is the other position,
        // lastPositionid is this position, and numpostid is the tire on the other position.
        if (type == INVERTED_WHEEL) {//倒轮
            spareTire.setLastPositionid(mWheelPosition.getId());
            spareTire.setNumpostid(numPositionId);
            spareTire.setPositionId(positionId);
        } else {

            // Every other type records the operation against this position.
            spareTire.setPositionId(mWheelPosition.getId());

        }

        spareTire.setCarId(mWheelPosition.getCarId());
        spareTire.setFleetId(mWheelPosition.getFleetId());


        // Text fields are sent as typed, with no checks; only the tire number is trimmed.
        spareTire.setTime(tvTime.getText().toString());
        spareTire.setTirenum(tvTireNumber.getText().toString().trim());
        spareTire.setBrandId(brandId);

        spareTire.setStandardId(specsId);

        spareTire.setLinesId(patternId);

        spareTire.setDepth(tvTireDepth.getText().toString());
        spareTire.setMileage(tvTireMileage.getText().toString());
        spareTire.setPressure(tvTirePressure.getText().toString());

        spareTire.setPrice(tvPrice.getText().toString());

        spareTire.setRemark(tvRemark.getText().toString());

        // The pictures are sent as a single string that DataTransUtil builds from imagePaths.
        spareTire.setPicture(DataTransUtil.convertListToString(imagePaths));

        spareTire.setType(type);//用于区分不同操作场景
        // On success the presenter calls back updateSuccess.
        mPresenter.updateWheel(sp.getToken(), spareTire);

    }

    @OnClick({R.id.tv_time, R.id.tv_wheel_position, R.id.iv_scan, R.id.tv_spec, R.id.tv_brand, R.id.tv_pattern})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                // When a tire was prefilled, the date picker cannot go earlier than that tire's
                // recorded time.
                if (!TextUtils.isEmpty(limitStartTime)) {
                    OptionsSelectUtil.alertDateAfterTime(mContext, limitStartTime, tvTime);
                } else {
                    OptionsSelectUtil.alertDate(mContext, tvTime);
                }
                break;
            case R.id.tv_wheel_position:
                //送电仓位置
                SelectPositionActivity.actionStart(mContext);
                break;
            case R.id.iv_scan:
                // ivScan has two roles. For FROM_TIRE_LIBRARY it opens the spare-tire list of this
                // fleet (result 1224). For every other type it asks for the camera before
                // scanning.
                if (type == FROM_TIRE_LIBRARY) {//如果是备胎装轮胎，则从备胎库选择轮胎
                    SelectSpareTireActivity.actionStart(mContext, mWheelPosition.getFleetId());
                } else {
                    //扫码
                    requestPermission(new String[]{Manifest.permission.CAMERA}, 1004);
                }
                break;
            case R.id.tv_brand://品牌
                // The request code tells the picker which list to show and is the code matched in
                // onActivityResult: 8 for brand, 13 for specification, 12 for pattern.
                ModelSelectActivity.actionStart(mContext, 8);
                break;
            case R.id.tv_spec://规格
                ModelSelectActivity.actionStart(mContext, 13);
                break;
            case R.id.tv_pattern://花纹
                // Picking a pattern needs a brand; without one the tap does nothing.
                if (!TextUtils.isEmpty(brandId)) {
                    ModelSelectActivity.actionStart(mContext, 12, brandId, tvBrand.getText().toString());
                }

                break;
        }
    }


}
