/*
 * Form screen that either creates a car under a fleet or edits an existing car. The mode depends
 * on which extra started it: a Motorcade under "data" fills only the fleet header, while a Car
 * under "carInfo" fills every field and sets carId. On confirm, admit builds a Car from the fields
 * and calls addCar or updateCar depending on whether carId is empty. updateCarSuccess uses the
 * same test to either close or return to the car list. The scan icon asks for the camera
 * permission, opens a QR capture screen and writes the scanned text into the car number field.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.Car;
import com.zenrevex.jixiaowei.bean.Motorcade;
import com.zenrevex.jixiaowei.presenter.CarPresenter;
import com.zenrevex.jixiaowei.presenter.impl.CarPresenterImpl;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.widget.TitleBar;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.List;

public class AddCarActivity extends LoadingBaseActivity<CarPresenterImpl> implements CarPresenter.View {

    @BindView(R.id.wTitle)
    TitleBar wTitle;
    @BindView(R.id.tv_cus)
    TextView tvCus;
    @BindView(R.id.tv_motorcade_phone)
    TextView tvMotorcadePhone;
    @BindView(R.id.tv_car_number)
    EditText tvCarNumber;
    @BindView(R.id.tv_driver)
    EditText tvDriver;
    @BindView(R.id.tv_driver_phone)
    EditText tvDriverPhone;
    @BindView(R.id.tv_car_type)
    EditText tvCarType;
    @BindView(R.id.tv_car_goods)
    EditText tvCarGoods;
    @BindView(R.id.tv_car_weight)
    EditText tvCarWeight;
    @BindView(R.id.tv_traffic)
    EditText tvTraffic;
    @BindView(R.id.tv_car_route)
    EditText tvCarRoute;
    @BindView(R.id.tv_car_mileage)
    EditText tvCarMileage;
    @BindView(R.id.tv_car_haul_distance)
    EditText tvCarHaulDistance;
    @BindView(R.id.tv_car_load)
    EditText tvCarLoad;
    @BindView(R.id.tv_car_speed)
    EditText tvCarSpeed;

    /**
     * motorId is the fleet id sent with every save. carId is set only in edit mode, so an empty
     * carId means add mode.
     */
    String motorId;
    String carId;

    /**
     * Opens the screen in add mode for the given fleet.
     */
    public static void actionStart(Context context, Motorcade bean) {
        context.startActivity(new Intent(context, AddCarActivity.class).putExtra("data", bean));
    }

    /**
     * Opens the screen in edit mode for an existing car; initViews checks this extra first.
     */
    public static void actionStart(Context context, Car bean) {
        context.startActivity(new Intent(context, AddCarActivity.class).putExtra("carInfo", bean));
    }

    @Override
    protected CarPresenterImpl createPresenter() {
        return new CarPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_car;
    }

    @Override
    protected void initViews() {

        // Without "carInfo" the "data" extra is read as the fleet, so one of the two extras must
        // be present.
        Car bean = (Car) getIntent().getSerializableExtra("carInfo");
        if (bean == null) {
            Motorcade carMotorcade = (Motorcade) getIntent().getSerializableExtra("data");
            motorId = carMotorcade.getId();
            wTitle.setTitleText(carMotorcade.getName());
            tvCus.setText(carMotorcade.getName());
            tvMotorcadePhone.setText(carMotorcade.getMobile());
        } else {
            setCarInfo(bean);
        }
    }

    private void setCarInfo(Car bean) {
        carId = bean.getId();
        motorId = bean.getFleetId();
        wTitle.setTitleText(bean.getFleetName());
        tvCus.setText(bean.getFleetName());
        tvMotorcadePhone.setText(bean.getFleetMobile());
        tvCarNumber.setText(bean.getCarNumber());
        tvDriver.setText(bean.getName());
        tvDriverPhone.setText(bean.getCarMobile());
        tvCarType.setText(bean.getCartype());
        tvCarGoods.setText(bean.getGoodstype());
        tvCarWeight.setText(bean.getWeight());
        tvTraffic.setText(bean.getRoadCondition());
        tvCarRoute.setText(bean.getRoute());
        tvCarMileage.setText(bean.getMilage());
        tvCarHaulDistance.setText(bean.getShippingDistance());
        tvCarLoad.setText(bean.getLoadwei());
        tvCarSpeed.setText(bean.getSpeed());
    }

    /**
     * Both ids share this handler, which dispatches on the clicked view's id.
     */
    @OnClick({R.id.iv_scan, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                scan();
                break;
            case R.id.tv_sure:
                admit();
                break;
            default:
                break;
        }
    }

    public void scan() {
        // The capture screen is opened from permissionSuccess once the camera permission is
        // granted, not from here.
        requestPermission(new String[]{Manifest.permission.CAMERA}, 1004);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                // 247 is the request code that permissionSuccess uses to start the capture screen,
                // so this branch handles only scan results.
                case 247:
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            // result_type: 1 = scan succeeded, 2 = scan failed
                            if (bundle.getInt("result_type") == 1) {
                                String result = bundle.getString("result_string");
                                // The scanned text replaces whatever is already in the car number
                                // field.
                                tvCarNumber.setText(result);
                            } else if (bundle.getInt("result_type") == 2) {
                                showToast(R.string.qrcode_fail);
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void permissionSuccess(int requestCode) {
        // requestCode is not checked here; the only request made in this class is 1004 from scan.
        super.permissionSuccess(requestCode);
        // 打开二维码扫描界面
        Intent intent = new Intent(mContext, CaptureActivity.class);
        startActivityForResult(intent, 247);
    }

    @Override
    public void updateCarSuccess() {
        // In add mode the screen simply closes. In edit mode a Motorcade is rebuilt from motorId
        // and the displayed fleet name and phone, and CarListActivity is started with
        // FLAG_ACTIVITY_CLEAR_TOP. That flag finishes the activities above an existing list
        // instance in the task, this screen included.
        if (TextUtils.isEmpty(carId))
            finish();
        else {
            Motorcade motorcade = new Motorcade();
            motorcade.setId(motorId);
            motorcade.setName(tvCus.getText().toString());
            motorcade.setMobile(tvMotorcadePhone.getText().toString());
            Intent it = new Intent(mContext, CarListActivity.class).putExtra("data", motorcade);
            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(it);
        }
    }

    @Override
    public void getCarListSuccess(List<Car> list) {

    }

    void admit() {
        // Only the car number is required; more required fields can be added to this array. A true
        // result from checkTextViewEmpty stops the save.
        TextView[] textviews = {tvCarNumber};
        for (TextView textView : textviews) {
            if (CommonUtil.checkTextViewEmpty(mContext, textView))
                return;
        }

        Car bean = new Car();
        bean.setFleetId(motorId);
        // The driver name and car number are sent as typed, while the remaining text fields are
        // trimmed.
        bean.setName(tvDriver.getText().toString());
        bean.setCarNumber(tvCarNumber.getText().toString());
        bean.setCarMobile(tvDriverPhone.getText().toString().trim());
        bean.setCartype(tvCarType.getText().toString().trim());
        bean.setGoodstype(tvCarGoods.getText().toString().trim());
        bean.setWeight(tvCarWeight.getText().toString().trim());

        bean.setRoadCondition(tvTraffic.getText().toString().trim());
        bean.setRoute(tvCarRoute.getText().toString().trim());
        bean.setMilage(tvCarMileage.getText().toString().trim());
        bean.setShippingDistance(tvCarHaulDistance.getText().toString().trim());
        bean.setLoadwei(tvCarLoad.getText().toString().trim());
        bean.setSpeed(tvCarSpeed.getText().toString().trim());

        // Edit mode sends the same bean with carId set on it, and add mode sends it without an id.
        if (TextUtils.isEmpty(carId))
            mPresenter.addCar(sp.getToken(), bean);
        else {
            bean.setId(carId);
            mPresenter.updateCar(sp.getToken(), bean);
        }
    }
}
