/*
 * Runs the login screen, which offers two ways in: a one-tap carrier login dialog from the
 * JVerification SDK that opens as soon as the views are set up, and a manual form with phone
 * number, SMS code and privacy checkbox. Both ways send lat and lon to LoginPresenterImpl. A
 * single location request fills these in through onLocationGet. The presenter reports back through
 * the countdown callbacks and loginSuccess, which saves the session and opens the next screen. The
 * location task is released in onDestroy.
 */
package com.zenrevex.jixiaowei.ui.register;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.UserInfo;
import com.zenrevex.jixiaowei.contants.ApiConst;
import com.zenrevex.jixiaowei.map.LocationTask;
import com.zenrevex.jixiaowei.map.PositionEntity;
import com.zenrevex.jixiaowei.presenter.LoginPresenter;
import com.zenrevex.jixiaowei.presenter.impl.LoginPresenterImpl;
import com.zenrevex.jixiaowei.ui.MainActivity;
import com.zenrevex.jixiaowei.ui.ShopInfoActivity;
import com.zenrevex.jixiaowei.ui.WebViewActivity;
import com.zenrevex.jixiaowei.utils.LUtils;
import com.zenrevex.jixiaowei.widget.ScreenUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends LoadingBaseActivity<LoginPresenterImpl> implements LoginPresenter.View, LocationTask.OnLocationGetListener {
    @BindView(R.id.et_phone)
    TextInputEditText etPhone;
    @BindView(R.id.et_code)
    TextInputEditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.cb_privacy)
    CheckBox cbPrivacy;

    /**
     * Obtained and started in initMap, released in onDestroy.
     */
    LocationTask mLocationTask;
    /**
     * Set by each onLocationGet; as double fields both read 0.0 until the first fix arrives, and
     * 0.0 is what next and the one-tap callback send if they run before that.
     */
    double lat;
    double lon;
    final String TAG = "LoginActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        // initMap runs before verifyLogin so the location request is already pending when the
        // one-tap dialog opens; the dialog's callback reads lat and lon only when its result
        // arrives.
        setStatusBarNotFitWindows();
        initMap();
        verifyLogin();
    }

    /**
     * The listener is registered before the single request starts so its result reaches
     * onLocationGet.
     */
    private void initMap() {
        mLocationTask = LocationTask.getInstance(mContext);
        mLocationTask.setOnLocationGetListener(this);
        //立即发起定位
        mLocationTask.startSingleLocate();
    }

    /**
     * Only the phone field is checked here: an empty or all-space entry trims to "" and shows the
     * phone hint without a request. The button's enabled state is changed only by startCountDown
     * and endCountDown.
     */
    @OnClick(R.id.tv_get_code)
    public void getCode() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.phone_hint);
        } else {
            Map<String, Object> param = new HashMap<>();
            param.put("mobile", phone);
            mPresenter.sendCode(param);
        }
    }

    /**
     * Checks run in the order phone, code, privacy box, and the first failure shows its toast and
     * stops. For example, with the phone filled, the code empty and the box unticked, only the
     * code hint appears. Phone and code are sent trimmed, together with the current coordinates.
     */
    @OnClick(R.id.tv_next)
    public void next(View view) {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.phone_hint);
        } else {
            String code = etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                showToast(R.string.code_hint);
            } else if (!cbPrivacy.isChecked()) {
                showToast(R.string.privacy_tip);
            } else {
                Map<String, Object> param = new HashMap<>();
                param.put("mobile", phone);
                param.put("validCode", code);
                param.put("lat", lat);
                param.put("lon", lon);
                mPresenter.login(param);
            }

        }
    }

    @Override
    protected LoginPresenterImpl createPresenter() {
        return new LoginPresenterImpl(this);
    }

    /**
     * Passes time as the format argument of code_countdown, so the disabled button shows the
     * remaining count.
     */
    @Override
    public void updateCountDown(int time) {
        tvGetCode.setText(getString(R.string.code_countdown, time));
    }

    /**
     * Disabling the button blocks further getCode clicks until endCountDown re-enables it and puts
     * back the get_code label.
     */
    @Override
    public void startCountDown() {
        tvGetCode.setEnabled(false);
    }

    @Override
    public void endCountDown() {
        tvGetCode.setEnabled(true);
        tvGetCode.setText(getString(R.string.get_code));
    }

    /**
     * The mobile stored in sp and the push alias both come from the phone field's trimmed text,
     * not from bean.
     */
    @Override
    public void loginSuccess(UserInfo bean) {
        sp.setLogStatus(true);
        sp.setToken(bean.getToken());
        sp.setMobile(etPhone.getText().toString().trim());
        LUtils.bindJpushAlise(this, etPhone.getText().toString().trim());
        // 判断是否是初次登录，是 --> 完善商家信息页，否 --> 主页
        if (bean.getReg() == 0) {
            // A getReg() of 0 opens MainActivity; every other value opens
            // ShopInfoActivity.actionStart with true.
            startActivity(new Intent(mContext, MainActivity.class));
        } else {
            ShopInfoActivity.actionStart(mContext, true);
        }
        // Finishing removes the login screen from the back stack, so Back on the next screen does
        // not return here.
        finish();
    }

    /**
     * Expects a non-null positionEntity and overwrites both coordinates on every delivery.
     */
    @Override
    public void onLocationGet(PositionEntity positionEntity) {
        lat = positionEntity.latitue; //维度
        lon = positionEntity.longitude; //经度
    }

    /**
     * mLocationTask is assigned in initMap, so this teardown relies on initViews having run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLocationTask.onDestroy();
    }

    /**
     * The same PRIVACY_URL is the second agreement link in the one-tap dialog built by
     * getDialogPortraitConfig.
     */
    @OnClick(R.id.tv_privacy)
    public void lookPrivacy() {
        WebViewActivity.actionStartByUrl(mContext, 322, ApiConst.PRIVACY_URL);
    }


    /**
     * The custom UI is applied before loginAuth so the authorization page opens with that layout.
     */
    void verifyLogin() {
        //自定义UI配置
        JVerificationInterface.setCustomUIWithConfig(getDialogPortraitConfig(), null);
        JVerificationInterface.loginAuth(this, new VerifyListener() {
            @Override
            public void onResult(final int code, final String content, final String operator) {
                Log.e(TAG, "onResult: code=" + code + ",operator=" + operator);
                String message = "operator=" + operator + ",code=" + code + "\ncontent=" + content;
                // The result is posted to the UI thread, so the presenter call runs on the main
                // thread whichever thread delivers onResult.
                LoginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only code 6000 is acted on: content goes out as loginToken along with
                        // the current lat and lon. Every other code is only logged, which leaves
                        // the SMS form as the way in.
                        if (code == 6000) {
                            Map<String, Object> param = new HashMap<>();
                            param.put("loginToken", content);
                            param.put("lat", lat);
                            param.put("lon", lon);
                            mPresenter.verifyLogin(param);
                            Log.e(TAG, "onResult: loginSuccess");
                        } else {
                            Log.d(TAG, "code=" + code + ", message=" + content);
                            Log.e(TAG, "onResult: loginError");
                        }
                    }
                });
            }
        });


    }

    /**
     * Lays out the one-tap dialog in dp. Logo, number, slogan and login button sit at Y offsets
     * 20, 104, 135 and 161, stacked from the top.
     */
    private JVerifyUIConfig getDialogPortraitConfig() {
        // px2dip turns the pixel width into dp: 1080 px at density 3.0 gives 360, so
        // setDialogTheme gets 300 as its first argument and 300 as its second.
        int screenWidth = px2dip(this, ScreenUtil.getScreenWidth(mContext));

        JVerifyUIConfig.Builder uiConfigBuilder = new JVerifyUIConfig.Builder()
                .setDialogTheme(screenWidth - 60, 300, 0, 0, false);

        uiConfigBuilder.setLogoHeight(70);
        uiConfigBuilder.setLogoWidth(70);
        uiConfigBuilder.setLogoOffsetY(20);
        uiConfigBuilder.setLogoImgPath("head_add");

        uiConfigBuilder.setNumFieldOffsetY(104).setNumberColor(0xff000000);

        uiConfigBuilder.setSloganOffsetY(135);
        uiConfigBuilder.setSloganTextColor(0xffd0d0d9);

        uiConfigBuilder.setLogBtnOffsetY(161);

        uiConfigBuilder.setPrivacyOffsetY(15);
        uiConfigBuilder.setCheckedImgPath("cb_chosen");
        uiConfigBuilder.setUncheckedImgPath("cb_unchosen");
        uiConfigBuilder.setNumberColor(0xff222328);
        uiConfigBuilder.setLogBtnImgPath("selector_btn_normal");
        // The privacy state starts checked and its checkbox is hidden by setPrivacyCheckboxHidden
        // below.
        uiConfigBuilder.setPrivacyState(true);
        uiConfigBuilder.setLogBtnText("一键登录");
        uiConfigBuilder.setLogBtnHeight(44);
        uiConfigBuilder.setLogBtnWidth(250);

        uiConfigBuilder.setAppPrivacyColor(0xffbbbcc5, 0xff8998ff);
        // The four strings of setPrivacyText form the sentence around the agreement names, the
        // second of which links to PRIVACY_URL.
        uiConfigBuilder.setAppPrivacyTwo(getString(R.string.r_personal3), ApiConst.PRIVACY_URL);
        uiConfigBuilder.setPrivacyText("登录即同意《", "》和《", "", "》并授权记小微使用本机号码登录");
        uiConfigBuilder.setPrivacyCheckboxHidden(true);
        uiConfigBuilder.setPrivacyTextSize(10);

        // A close icon pinned to the top right with 10 dp top and right margins, converted by
        // dp2Pix, added with a null click callback.
        ImageView closeButton = new ImageView(this);
        RelativeLayout.LayoutParams mLayoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLayoutParams1.setMargins(0, dp2Pix(this, 10), dp2Pix(this, 10), 0);
        mLayoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        mLayoutParams1.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        closeButton.setLayoutParams(mLayoutParams1);
        closeButton.setImageResource(R.drawable.btn_close);

        uiConfigBuilder.addCustomView(closeButton, true, null);

        return uiConfigBuilder.build();
    }

    //尺寸单位转换
    private int dp2Pix(Context context, float dp) {
        int res;
        try {
            // Rounds half up to whole pixels: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, cast
            // to 28.
            float density = context.getResources().getDisplayMetrics().density;
            res = (int) (dp * density + 0.5f);
        } catch (Exception e) {
            // If reading the density throws, the dp value comes back unscaled, so 10 stays 10.
            res = (int) dp;
        }
        return res;

    }

    /**
     * Uses the same half-up rounding in the other direction: 1080 px at density 2.75 is 392.7,
     * plus 0.5 is 393.2, cast to 393.
     */
    private int px2dip(Context context, int pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }


}
