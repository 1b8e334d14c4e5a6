/*
 * Shows one vehicle's wheel positions as WheelPositionView children of wheelView and starts an
 * action on the wheel the user taps. initViews reads the car id, plate and fleet from the intent,
 * titles the bar with the plate or fallback text, and asks the presenter for the wheels;
 * getWheelListSuccess gives each view the position with the same sort value. A tap marks the wheel
 * and opens WheelHandleDialog, whose choice goes to selectWheelHandle; the inverted choice instead
 * waits for a second tap, which skipInverted sends on with both wheels. onActivityResult unmarks
 * wheels and reloads them after a successful update.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.Motorcade;
import com.zenrevex.jixiaowei.bean.WheelPosition;
import com.zenrevex.jixiaowei.presenter.WheelPositionPresenter;
import com.zenrevex.jixiaowei.presenter.impl.WheelPositionPresenterImpl;
import com.zenrevex.jixiaowei.utils.dialog.WheelHandleDialog;
import com.zenrevex.jixiaowei.widget.TitleBar;
import com.zenrevex.jixiaowei.widget.WheelPositionView;

import java.util.HashMap;
import java.util.List;

public class WheelPositionActivity extends LoadingBaseActivity<WheelPositionPresenterImpl> implements WheelPositionPresenter.View {

    String carId;
    String carNumber;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ready_tire_view)
    RecyclerView readyTireView;
    @BindView(R.id.driving1)
    WheelPositionView driving1;
    @BindView(R.id.driving2)
    WheelPositionView driving2;
    @BindView(R.id.driving3)
    WheelPositionView driving3;
    @BindView(R.id.driving4)
    WheelPositionView driving4;
    @BindView(R.id.driving5)
    WheelPositionView driving5;
    @BindView(R.id.driving6)
    WheelPositionView driving6;
    @BindView(R.id.driving7)
    WheelPositionView driving7;
    @BindView(R.id.driving8)
    WheelPositionView driving8;
    @BindView(R.id.guide1)
    WheelPositionView guide1;
    @BindView(R.id.guide2)
    WheelPositionView guide2;
    @BindView(R.id.guide3)
    WheelPositionView guide3;
    @BindView(R.id.guide4)
    WheelPositionView guide4;
    @BindView(R.id.trailer1)
    WheelPositionView trailer1;
    @BindView(R.id.trailer2)
    WheelPositionView trailer2;
    @BindView(R.id.trailer3)
    WheelPositionView trailer3;
    @BindView(R.id.trailer4)
    WheelPositionView trailer4;
    @BindView(R.id.trailer5)
    WheelPositionView trailer5;
    @BindView(R.id.trailer6)
    WheelPositionView trailer6;
    @BindView(R.id.trailer7)
    WheelPositionView trailer7;
    @BindView(R.id.trailer8)
    WheelPositionView trailer8;
    @BindView(R.id.trailer9)
    WheelPositionView trailer9;
    @BindView(R.id.trailer10)
    WheelPositionView trailer10;
    @BindView(R.id.trailer11)
    WheelPositionView trailer11;
    @BindView(R.id.trailer12)
    WheelPositionView trailer12;
    @BindView(R.id.tv_look_spare_tire)
    TextView tvLookSpareTire;
    @BindView(R.id.wTitle)
    TitleBar wTitle;
    @BindView(R.id.wheelView)
    ConstraintLayout wheelView;

    WheelHandleDialog handleDialog;
    /**
     * Wheel tapped last, marked with setOperation(true) until the dialog is cancelled, option 6
     * runs or onActivityResult clears it.
     */
    WheelPositionView handleWheelView;
    /**
     * First wheel of an inverted pair, set only by option 3; while non-null the next wheel tap
     * skips the dialog and goes to skipInverted.
     */
    WheelPositionView lastHandleWheelView;

    /**
     * WheelUpdateActivity mode of the action last started, or -1 when none; reset at the start of
     * every dialog choice.
     */
    int type = -1;
    Motorcade motorcade;

    /**
     * The car id travels under the key "data", which initViews reads back; motorcade must be
     * non-null because getWheelListSuccess calls getId on it.
     */
    public static void actionStart(Context context, String carId, String carNumber, Motorcade motorcade) {
        context.startActivity(new Intent(context, WheelPositionActivity.class).putExtra("data", carId).putExtra("carNumber", carNumber).putExtra("motorcade", motorcade));
    }

    @Override
    protected WheelPositionPresenterImpl createPresenter() {
        return new WheelPositionPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wheel_positon;
    }

    @Override
    protected void initViews() {
        carId = getIntent().getStringExtra("data");
        carNumber = getIntent().getStringExtra("carNumber");
        motorcade = (Motorcade) getIntent().getSerializableExtra("motorcade");
        TextView tvTitle = wTitle.getTitleTextView();
        tvTitle.setBackgroundResource(R.drawable.car_number_bg);
        tvTitle.setTextColor(Color.WHITE);
        wTitle.setTitleText(TextUtils.isEmpty(carNumber) ? "暂无车牌号" : carNumber);
        mPresenter.getWheelInfo(sp.getToken(), carId);
    }

    /**
     * Every id listed here must belong to a WheelPositionView, because the handler casts the
     * clicked view. The view is marked first; if an inverted pair is pending this tap completes
     * it, otherwise the action dialog opens.
     */
    @OnClick({2131296445, 2131296447, 2131296448, 2131296449, 2131296385, 2131296386, 2131296387, 2131296388,
            2131296389, 2131296390, 2131296391, 2131296392, 2131296789, 2131296793, 2131296794, 2131296795, 2131296796,
            2131296797, 2131296798, 2131296799, 2131296800, 2131296790, 2131296791, 2131296792, 2131296743, 2131296744})
    public void onViewClicked(View view) {
        handleWheelView = (WheelPositionView) view;
        handleWheelView.setOperation(true);
        if (lastHandleWheelView != null) {
            skipInverted();
        } else {
            showWheelHandleDialog();
        }
    }

    @OnClick(R.id.tv_look_spare_tire)
    public void lookSpareTire() {
        SpareTireLibraryActivity.actionStart(mContext,motorcade);
    }

    /**
     * Built once and reused; the cancel listener reads handleWheelView when it fires, so it
     * unmarks whichever wheel was tapped last.
     */
    void showWheelHandleDialog() {
        if (handleDialog == null) {
            handleDialog = new WheelHandleDialog(mContext, this::selectWheelHandle);
            handleDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (handleWheelView != null)
                        handleWheelView.setOperation(false);
                }
            });
        }
        handleDialog.show();
    }

    /**
     * Second half of the inverted action: the first wheel's data goes first, the newly tapped one
     * second. handleDialog is non-null here, because lastHandleWheelView is only set by option 3
     * of selectWheelHandle, which the dialog calls.
     */
    void skipInverted() {
        scrollView.smoothScrollTo(0, handleWheelView.getTop());
        type = WheelUpdateActivity.INVERTED_WHEEL;
        WheelUpdateActivity.actionStartFromInverted(mContext, lastHandleWheelView.getData(), type, handleWheelView.getData());
        handleDialog.dismiss();
    }

    /**
     * Runs the option picked in the dialog by its index, 0 to 6. type and lastHandleWheelView are
     * reset first, so picking any other option drops a pending inverted pair. Options 0, 1, 2, 4
     * and 5 scroll toward the wheel and start WheelUpdateActivity with their mode, leaving the
     * wheel marked until onActivityResult; option 3 only remembers the wheel; option 6 unmarks it
     * and opens the mounted tire's detail, or shows a hint when the position has none.
     */
    void selectWheelHandle(int position, String info) {
        type = -1;
        lastHandleWheelView = null;
        switch (position) {
            case 0:
                scrollView.smoothScrollTo(0, handleWheelView.getTop());
                type = WheelUpdateActivity.NEW_TIRE;
                WheelUpdateActivity.actionStart(mContext, handleWheelView.getData(), type);
                handleDialog.dismiss();
                break;
            case 1:
                handleDialog.dismiss();
                scrollView.smoothScrollTo(0, handleWheelView.getTop());
                type = WheelUpdateActivity.FIX_TIRE;
                WheelUpdateActivity.actionStart(mContext, handleWheelView.getData(), type);
                break;
            case 2:
                handleDialog.dismiss();
                scrollView.smoothScrollTo(0, handleWheelView.getTop());
                type = WheelUpdateActivity.PUT_TIRE_LIBRARY;
                WheelUpdateActivity.actionStart(mContext, handleWheelView.getData(), type);
                break;
            case 3:
                handleDialog.dismiss();
                lastHandleWheelView = handleWheelView;
                showToast(R.string.wheel_select_inverted);
                break;
            case 4:
                scrollView.smoothScrollTo(0, handleWheelView.getTop());
                type = WheelUpdateActivity.FROM_TIRE_LIBRARY;
                WheelUpdateActivity.actionStart(mContext, handleWheelView.getData(), type);
                handleDialog.dismiss();
                break;
            case 5:
                handleDialog.dismiss();
                scrollView.smoothScrollTo(0, handleWheelView.getTop());
                type = WheelUpdateActivity.TAKE_TIRE;
                WheelUpdateActivity.actionStart(mContext, handleWheelView.getData(), type);
                break;
            case 6:
                handleDialog.dismiss();
                handleWheelView.setOperation(false);
                if (handleWheelView.getData().getBirthmarkTirenumPositions() == null) {
                    showToast(R.string.no_wheel_tip);
                } else
                    SpareTireDetailActivity.actionStartFromWheel(mContext, handleWheelView.getData().getBirthmarkTirenumPositions().getId(),carNumber, handleWheelView.getData().getName());
                break;
        }
    }

    /**
     * Each position is stamped with the fleet and car id, then indexed by sort; a later position
     * with a duplicate sort replaces the earlier one. Only direct children of wheelView are
     * scanned, and a view whose sort has no match gets null, e.g. data with sorts 1 to 6 leaves a
     * view with sort 9 at null. The layout is shown only after every view has been given its data.
     */
    @Override
    public void getWheelListSuccess(List<WheelPosition> list) {
        HashMap<Integer, WheelPosition> wheelMap = new HashMap<>();
        for (WheelPosition wheelPosition : list) {
            wheelPosition.setFleetId(motorcade.getId());
            wheelPosition.setCarId(carId);
            wheelMap.put(wheelPosition.getSort(), wheelPosition);
        }
        for (int i = 0; i < wheelView.getChildCount(); i++) {
            View child = wheelView.getChildAt(i);
            if (child instanceof WheelPositionView) {
                ((WheelPositionView) child).setData(wheelMap.get(((WheelPositionView) child).getSort()));
            }
        }
        wheelView.setVisibility(View.VISIBLE);

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Both marks are cleared on every result, cancelled or not, so no wheel stays marked or
     * half-paired. Only RESULT_OK with request code 1223 reloads the wheels.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (handleWheelView != null) {
            handleWheelView.setOperation(false);
            handleWheelView = null;
        }
        if (lastHandleWheelView != null) {
            lastHandleWheelView.setOperation(false);
            lastHandleWheelView = null;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1223:
                    mPresenter.getWheelInfo(sp.getToken(), carId);
                    break;
            }
        }
    }
}
