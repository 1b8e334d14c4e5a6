/*
 * Builds one promotion form for creating a new promotion of the type held in the static
 * promotionType field, or for loading an existing one by id and showing it read-only after
 * release. On start, the adapters and listeners are wired, then initData either seeds empty prize
 * and share rows or asks the presenter for details, whose callback refills every field. The draft
 * and release buttons collect the form into an ST_Promotion and send it through the presenter, and
 * the save callback switches the bottom buttons and shows the overlay and invite panel according
 * to the returned status. Picker screens and the contacts picker report back through
 * onActivityResult, which uses handlePosition to find the row that started the request.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.BasePromotionAdapter;
import com.zenrevex.jixiaowei.adapter.LotteryInfoAdapter;
import com.zenrevex.jixiaowei.adapter.PromotionCouponAdapter;
import com.zenrevex.jixiaowei.adapter.STInviteJoinAdapter;
import com.zenrevex.jixiaowei.adapter.ShareAwardAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.Contacts;
import com.zenrevex.jixiaowei.bean.sale_tire.PromotionType;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Awards;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Goods;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_InviteJoin;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Promotion;
import com.zenrevex.jixiaowei.contants.ApiConst;
import com.zenrevex.jixiaowei.presenter.LotteryPresenter;
import com.zenrevex.jixiaowei.presenter.impl.LotteryPresenterImpl;
import com.zenrevex.jixiaowei.ui.WebViewActivity;
import com.zenrevex.jixiaowei.ui.tire_motorcade.TireDetailActivity;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.GlideUtils;
import com.zenrevex.jixiaowei.utils.OptionsSelectUtil;
import com.zenrevex.jixiaowei.utils.SpannableBuilder;
import com.zenrevex.jixiaowei.utils.WXPayUtil;
import com.zenrevex.jixiaowei.utils.dialog.ReleaseActivityDialog;
import com.zenrevex.jixiaowei.utils.dialog.ShareDialog;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;
import com.zenrevex.jixiaowei.widget.MyScrollview;

import java.util.List;

public class CreatePromotionActivity extends LoadingBaseActivity<LotteryPresenterImpl> implements LotteryPresenter.View {

    /**
     * Id of the promotion being edited; empty means admitLottery creates a new record instead of
     * updating, and clearing it on "release again" makes the next save a new record.
     */
    String acId;
    /**
     * Static, so it must already hold a value before a new form is opened, because initData
     * switches on it and a null enum in a switch throws. For an existing promotion it is
     * overwritten from the loaded details.
     */
    public static PromotionType promotionType;
    /**
     * Prize or coupon list adapter; it stays null until getAwardsCouponAdapter runs from initData
     * or the detail callback, and the draft, release and result handlers all read it.
     */
    BasePromotionAdapter mAdapter;
    ShareAwardAdapter shareAwardAdapter;
    STInviteJoinAdapter inviteJoinAdapter;
    /**
     * Last promotion returned by the server, used by share, invite and data screens; it is only
     * set after a detail load or a successful non-draft save.
     */
    ST_Promotion stPromotionDetail;
    @BindView(R.id.scrollView)
    MyScrollview scrollView;
    @BindView(R.id.tv_draft)
    TextView tvBottomLeft;
    @BindView(R.id.tv_release)
    TextView tvBottomRight;
    @BindView(R.id.tv_ac_name)
    EditText tvAcName;
    @BindView(R.id.tv_ac_start_time)
    TextView tvAcStartTime;
    @BindView(R.id.tv_ac_end_time)
    TextView tvAcEndTime;
    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    /**
     * Image URL sent with the promotion; it is set only by the upload callback or a detail load,
     * so release validation fails until an upload has finished.
     */
    String picPath;
    @BindView(R.id.tv_ac_intro)
    EditText tvAcIntro;
    @BindView(R.id.rb_limit)
    RadioButton rbLimit;
    @BindView(R.id.limitView)
    LinearLayout limitView;
    @BindView(R.id.tv_ac_limit)
    EditText tvAcLimit;
    @BindView(R.id.rb_day_limit)
    RadioButton rbDayLimit;
    @BindView(R.id.dayLimitView)
    LinearLayout dayLimitView;
    @BindView(R.id.tv_ac_day_limit)
    EditText tvAcDayLimit;
    @BindView(R.id.tv_show_award_count)
    AppCompatSpinner tvAcShowCount;
    @BindView(R.id.tv_ac_cost)
    AppCompatSpinner tvAcCost;
    @BindView(R.id.tv_ac_stack_coupon)
    AppCompatSpinner tvAcStackCoupon;
    @BindView(R.id.stackCouponView)
    LinearLayout stackCouponView;
    @BindView(R.id.tv_exchange_start_time)
    TextView tvExchangeStartTime;
    @BindView(R.id.tv_exchange_end_time)
    TextView tvExchangeEndTime;
    @BindView(R.id.awardView)
    RecyclerView awardView;
    @BindView(R.id.tv_award_text)
    TextView tvAwardText;
    @BindView(R.id.tv_show_count_text)
    TextView tvShowCountText;
    @BindView(R.id.tv_limit_text)
    TextView tvLimitText;
    @BindView(R.id.tv_day_limit_text)
    TextView tvDayLimitText;
    @BindView(R.id.tv_ac_share)
    AppCompatSpinner tvAcShare;
    @BindView(R.id.shareAwardView)
    RecyclerView shareAwardView;
    @BindView(R.id.ll_page)
    LinearLayout llPage;
    @BindView(R.id.joinView)
    LinearLayout joinView;
    @BindView(R.id.joinListView)
    RecyclerView joinListView;

    /**
     * True when opened through actionStartFromJoin; it suppresses the invite panel once and is
     * then reset so a later status change can show it.
     */
    boolean fromJoinDetail;
    /**
     * Row index shared by every pick flow (goods, coupon edit, contact), so only one pending pick
     * can be tracked at a time and the result is applied to whatever row was recorded last.
     */
    int handlePosition = -1;

    @Override
    protected LotteryPresenterImpl createPresenter() {
        return new LotteryPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_promotion;
    }

    /**
     * Passes the promotion id as "data"; a null or empty id opens a blank form for the current
     * promotionType.
     */
    public static void actionStart(Context context, String data) {
        context.startActivity(new Intent(context, CreatePromotionActivity.class).putExtra("data", data));
    }

    public static void actionStartFromJoin(Context context, String data, boolean fromJoin) {
        context.startActivity(new Intent(context, CreatePromotionActivity.class).putExtra("data", data)
                .putExtra("fromJoin", fromJoin));
    }

    @Override
    protected void initViews() {
        // Adapters must exist before initListener and initData, because the share spinner listener
        // and the seeding of the first rows both call shareAwardAdapter.
        setScrollView();
        initAdapter();
        initListener();
        initData();
    }

    void initAdapter() {
        // Edits in a share-award row are written straight into that row's ST_Awards count, so the
        // adapter's data list is what gets validated and submitted.
        shareAwardAdapter = new ShareAwardAdapter(R.layout.item_lottery_info);
        shareAwardAdapter.setmItemEditGetInfoListener((position, str) ->
                shareAwardAdapter.getItem(position).setCount(str));
        RecyclerViewHelper.initRecyclerViewV(mContext, shareAwardView, shareAwardAdapter);
        // Any child click in a share row opens goods selection with code 1228, which
        // onActivityResult routes back to this adapter.
        shareAwardAdapter.setOnItemChildClickListener((adapter, view, position) ->
                selectGoods(position, 1228));
    }

    /**
     * Stores the row before leaving the screen so the returned goods can be written into the same
     * row.
     */
    void selectGoods(int position, int requestCode) {
        handlePosition = position;
        MyGoodsActivity.selectGoods(mContext, requestCode);
    }

    /**
     * Replaces mAdapter with one matching promotionType: lottery prizes pick goods (code 1227) and
     * edit counts inline, while every other type opens the coupon editor for the tapped row.
     */
    private BasePromotionAdapter getAwardsCouponAdapter() {
        switch (promotionType) {
            case LOTTERY:
                mAdapter = new LotteryInfoAdapter(R.layout.item_lottery_info);
                mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    // Row 0 is the fixed first lottery entry seeded with a preset name, so tapping
                    // it never opens goods selection.
                    if (position != 0) {
                        selectGoods(position, 1227);
                    }
                });

                ((LotteryInfoAdapter) mAdapter).setItemEditGetInfoListener((position, str) ->
                        mAdapter.getItem(position).setCount(str));
                break;
            default:
                mAdapter = new PromotionCouponAdapter(R.layout.item_lottery_info);
                mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    // Remembered so a result with code 401 can replace this coupon row in place.
                    handlePosition = position;
                    PromotionCouponAddActivity.actionStart(mContext, mAdapter.getItem(position));
                });
                break;
        }

        return mAdapter;
    }

    private void initData() {
        fromJoinDetail = getIntent().getBooleanExtra("fromJoin", false);
        acId = getIntent().getStringExtra("data");
        // No id means a new promotion: the adapter is built from the static type and one starter
        // row is added to each list.
        if (TextUtils.isEmpty(acId)) {
            RecyclerViewHelper.initRecyclerViewV(mContext, awardView, getAwardsCouponAdapter());
            tvAcName.setText(promotionType.getName());
            // Puts the cursor after the prefilled name so typing appends to it.
            tvAcName.setSelection(tvAcName.getText().toString().length());

            setTextByPromotionType();

            ST_Awards first_awards = new ST_Awards();
            switch (promotionType) {
                case LOTTERY:
                    // Lottery lists start with a named entry that needs no goods; other types
                    // start with one empty coupon row.
                    first_awards.setName("谢谢参与");
                    mAdapter.addData(first_awards);
                    break;
                default:
                    mAdapter.addData(first_awards);
                    break;
            }

            // One empty share row matches the share spinner's default first position, which treats
            // sharing as enabled.
            shareAwardAdapter.addData(new ST_Awards());
        } else {
            // Existing promotion: the form is filled later in getLotteryDetailSuccess.
            mPresenter.getLotteryDetail(sp.getToken(), acId);
        }
    }

    void setTextByPromotionType() {
        // Lottery keeps the layout's default labels; every other type switches them to coupon
        // wording and shows the stack-coupon option.
        if (promotionType != PromotionType.LOTTERY) {
            tvLimitText.setText(R.string.ac_limit_receive);
            tvDayLimitText.setText(R.string.ac_day_limit_receive);
            tvShowCountText.setText(R.string.ac_show_coupon_count);
            // Buy-give types get a two-part label with a smaller grey tip appended after the
            // coupon title.
            if (promotionType == PromotionType.BUY_GIVE) {
                tvAwardText.setText(SpannableBuilder.create(mContext)
                        .append(getString(R.string.ac_coupon_info), R.dimen.sp15, R.color.gray_333)
                        .append(getString(R.string.ac_coupon_tip), R.dimen.sp11, R.color.gray_999)
                        .build());
            } else {
                tvAwardText.setText(R.string.ac_coupon_info);
            }
            stackCouponView.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {
        // The two radio buttons act as a pair: checking one unchecks the other, dims the other row
        // to half opacity and clears its text, so only one kind of limit is ever submitted.
        rbLimit.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                rbDayLimit.setChecked(false);
                limitView.setAlpha(1.0f);
                dayLimitView.setAlpha(0.5f);

                // Clearing here means any value for the other limit must be set after the check
                // state changes, as getLotteryDetailSuccess does.
                tvAcDayLimit.setText("");
            }
        });
        rbDayLimit.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                rbLimit.setChecked(false);
                limitView.setAlpha(0.5f);
                dayLimitView.setAlpha(1.0f);

                tvAcLimit.setText("");
            }
        });
        // Position 0 means share awards are on: the list is reset to one empty row, while any
        // other position empties it so nothing stale is validated or sent.
        tvAcShare.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    shareAwardAdapter.getData().clear();
                    shareAwardAdapter.addData(new ST_Awards());
                } else {
                    shareAwardAdapter.setNewData(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @OnClick({R.id.iv_picture, R.id.tv_ac_start_time, R.id.tv_ac_end_time,
            R.id.tv_exchange_start_time, R.id.tv_exchange_end_time, R.id.tv_draft, R.id.tv_release,
            R.id.tv_right, R.id.tv_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ac_start_time:
                OptionsSelectUtil.alertMinute(mContext, tvAcStartTime);
                break;
            case R.id.tv_ac_end_time:
                OptionsSelectUtil.alertMinute(mContext, tvAcEndTime);
                break;
            case R.id.iv_picture:
                // Request code 11 is matched in onActivityResult to preview and upload the chosen
                // image.
                takePhotoSingle(11);
                break;
            case R.id.tv_right:
                // Opens the web page identified by the fixed id 379.
                WebViewActivity.actionStart(mContext, 379);
                break;
            case R.id.tv_exchange_start_time:
                OptionsSelectUtil.alertMinute(mContext, tvExchangeStartTime);
                break;
            case R.id.tv_exchange_end_time:
                OptionsSelectUtil.alertMinute(mContext, tvExchangeEndTime);
                break;
            case R.id.tv_draft:
                clickLeft();
                break;
            case R.id.tv_release:
                clickRight();
                break;
            case R.id.tv_invite:
                clickInviteJoin();
                break;
        }
    }

    private void clickInviteJoin() {
        // Reads each phone straight from the row's EditText and stops at the first empty one with
        // a toast, so nothing is sent unless every row has a number. Each row is tagged with the
        // current promotion's id.
        for (int i = 0; i < inviteJoinAdapter.getData().size(); i++) {
            ST_InviteJoin inviteJoin = inviteJoinAdapter.getItem(i);
            EditText etPhone = (EditText) inviteJoinAdapter.getViewByPosition(joinListView, i, R.id.tv_phone);
            if (TextUtils.isEmpty(etPhone.getText().toString())) {
                showToast(R.string.st_perfect_phone_info);
                return;
            }
            inviteJoin.setPhone(etPhone.getText().toString());
            inviteJoin.setMovableId(stPromotionDetail.getId());
        }

        mPresenter.inviteJoin(sp.getToken(), inviteJoinAdapter.getData());
    }

    private void clickLeft() {
        // The left button's action is chosen by its current text, which setAcState and clickRight
        // change; for example, after a release it reads "share" and opens the share dialog instead
        // of saving.
        if (tvBottomLeft.getText().toString().equals(getString(R.string.ac_draft))) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                ST_Awards awards = mAdapter.getItem(i);
                // Each award's type is set to its list index (0, 1, 2, …) before saving, so the
                // first seeded entry always gets type 0.
                awards.setType(i);
            }
            // Status 0 saves as draft; addLotterySuccess then returns to the main screen.
            admitLottery(0);
        } else if (tvBottomLeft.getText().toString().equals(getString(R.string.share))) {
            share();
        } else if (tvBottomLeft.getText().toString().equals(getString(R.string.st_look_data))) {
            PromotionDataActivity.actionStart(mContext, stPromotionDetail);
        }
    }

    private void clickRight() {
        if (tvBottomRight.getText().toString().equals(getString(R.string.ac_release))) {
            // Release requires an uploaded picture, then every listed text field non-empty after
            // trimming; only the limit field picked by the checked radio button is checked.
            if (!TextUtils.isEmpty(picPath)) {
                for (TextView textView : new TextView[]{tvAcName, tvAcStartTime, tvAcEndTime,
                        tvAcIntro, rbLimit.isChecked() ? tvAcLimit : tvAcDayLimit,
                        tvExchangeStartTime, tvExchangeEndTime}) {
                    if (TextUtils.isEmpty(textView.getText().toString().trim())) {
                        showReleaseWarningDialog();
                        return;
                    }
                }
                int i;
                for (i = 0; i < mAdapter.getData().size(); i++) {
                    ST_Awards awards = mAdapter.getItem(i);
                    if (TextUtils.isEmpty(awards.getName())) {
                        showReleaseWarningDialog();
                        return;
                    }
                    // Each prize needs both a name and a count; on the first gap the warning
                    // dialog is shown and nothing is submitted.
                    if (TextUtils.isEmpty(mAdapter.getItem(i).getCount())) {
                        showReleaseWarningDialog();
                        return;
                    }
                    awards.setType(i);
                }

                // Share awards are checked only when sharing is enabled (spinner position 0),
                // because otherwise the list was cleared by the spinner listener.
                if (tvAcShare.getSelectedItemPosition() == 0) {
                    for (i = 0; i < shareAwardAdapter.getData().size(); i++) {
                        ST_Awards awards = shareAwardAdapter.getItem(i);
                        if (TextUtils.isEmpty(awards.getName())) {
                            showReleaseWarningDialog();
                            return;
                        }
                        if (TextUtils.isEmpty(shareAwardAdapter.getItem(i).getCount())) {
                            showReleaseWarningDialog();
                            return;
                        }
                    }
                }

                // Status 1 publishes; the success callback then locks the page and may show the
                // invite panel.
                admitLottery(1);
            } else {
                showReleaseWarningDialog();
            }
        } else if (tvBottomRight.getText().toString().equals(getString(R.string.sure))) {
            Intent it = new Intent(mContext, SaleTireMainActivity.class);
            // CLEAR_TOP finishes activities above an existing main screen instead of stacking a
            // new one on top.
            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(it);
        } else if (tvBottomRight.getText().toString().equals(getString(R.string.st_release_again))) {
            // Clearing the id makes the next save create a new promotion from the current field
            // values instead of updating the old one.
            acId = "";
            llPage.setVisibility(View.GONE);

            tvBottomLeft.setText(R.string.ac_draft);
            // Restores the draft and release labels so the button text checks in clickLeft and
            // clickRight select the save paths again.
            tvBottomLeft.setBackgroundResource(R.color.gray_CC);
            tvBottomRight.setText(R.string.ac_release);
        }
    }

    void admitLottery(int status) {
        ST_Promotion lottery = new ST_Promotion();
        lottery.setName(tvAcName.getText().toString());
        lottery.setBeginTime(tvAcStartTime.getText().toString());
        lottery.setEndTime(tvAcEndTime.getText().toString());
        lottery.setImage(picPath);
        lottery.setContext(tvAcIntro.getText().toString());
        // Only the limit of the checked radio button is set; the other field stays unset on the
        // request.
        if (rbLimit.isChecked()) {
            lottery.setLimitation(tvAcLimit.getText().toString());
        } else {
            lottery.setPersonLimit(tvAcDayLimit.getText().toString());
        }
        // Spinner position 0 maps to flag 1 and any other position to 0; getLotteryDetailSuccess
        // applies the reverse mapping when loading.
        lottery.setDisplayQuantity(tvAcShowCount.getSelectedItemPosition() == 0 ? 1 : 0);
        lottery.setShopinside(tvAcCost.getSelectedItemPosition() == 0 ? 1 : 0);
        lottery.setCouponbeginTime(tvExchangeStartTime.getText().toString());
        lottery.setCouponendTime(tvExchangeEndTime.getText().toString());
        lottery.setRaffleprizesList(mAdapter.getData());
        lottery.setSharingAward(tvAcShare.getSelectedItemPosition() == 0 ? 1 : 0);
        // The share list is attached only when sharing is on, matching the flag set on the line
        // above.
        if (tvAcShare.getSelectedItemPosition() == 0)
            lottery.setSharegoodrelList(shareAwardAdapter.getData());
        lottery.setStatus(status);
        lottery.setType(promotionType);
        // The stack-coupon flag is sent only for non-lottery types, the same ones for which
        // setTextByPromotionType shows that option.
        if (promotionType != PromotionType.LOTTERY)
            lottery.setOverlayCoupon(tvAcStackCoupon.getSelectedItemPosition() == 0 ? 1 : 0);

        // Without an id the presenter creates a record; with one it updates that id.
        if (TextUtils.isEmpty(acId)) {
            mPresenter.addLottery(sp.getToken(), lottery);
        } else {
            lottery.setId(acId);
            mPresenter.updateLottery(sp.getToken(), lottery);
        }
    }

    void showReleaseWarningDialog() {
        ReleaseActivityDialog dialog = new ReleaseActivityDialog(mContext);
        // The cancel button closes the dialog and also finishes this activity, leaving the form.
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled pick changes nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 11) {
                List<String> pathList = data.getStringArrayListExtra("result");
                if (!DataTransUtil.isCollectionEmpty(pathList)) {
                    // The first local image is shown at once as a preview, while picPath is set
                    // only when the upload callback returns a URL.
                    GlideUtils.load(mContext, pathList.get(0), ivPicture);
                    // The loop variable shadows the picPath field, so the field is not touched
                    // here.
                    for (String picPath : pathList) {
                        mPresenter.uploadPicture(sp.getToken(), picPath, requestCode);
                    }
                }
            } else if (requestCode == 400) {
                ST_Awards awards = (ST_Awards) data.getSerializableExtra("data");
                mAdapter.addData(awards);
            } else if (requestCode == 401) {
                ST_Awards awards = (ST_Awards) data.getSerializableExtra("data");
                mAdapter.setData(handlePosition, awards);
            } else if (requestCode == 1212) {
                // Result of the contacts picker launched in permissionSuccess; the phone fills the
                // invite row whose contacts button was tapped.
                Contacts contacts = CommonUtil.getContacts(mContext, data);
                inviteJoinAdapter.getItem(handlePosition).setPhone(contacts.getPhone());
                inviteJoinAdapter.notifyItemChanged(handlePosition);
            } else {
                // Remaining codes come from goods selection: 1227 fills a prize row and 1228 a
                // share-award row, each taking the goods id and name.
                ST_Goods goods = (ST_Goods) data.getSerializableExtra("data");
                switch (requestCode) {
                    case 1227:
                        ST_Awards awards = mAdapter.getItem(handlePosition);
                        awards.setGoodsId(goods.getId());
                        awards.setName(goods.getName());
                        mAdapter.notifyDataSetChanged();
                        break;
                    case 1228:
                        awards = shareAwardAdapter.getItem(handlePosition);
                        awards.setGoodsId(goods.getId());
                        awards.setName(goods.getName());
                        shareAwardAdapter.notifyItemChanged(handlePosition);
                        break;
                }
            }
        }
    }

    @Override
    public void addLotterySuccess(ST_Promotion stPromotion) {
        // Status 0 (draft) goes back to the main screen; any other status keeps the page and
        // stores the returned id and details for later actions.
        if (stPromotion.getStatus() == 0) {
            Intent it = new Intent(mContext, SaleTireMainActivity.class);
            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(it);
        } else {
            acId = stPromotion.getId();
            stPromotionDetail = stPromotion;

            setAcState(stPromotion.getStatus());
        }
    }

    private void setAcState(int status) {
        // Status 1 switches the buttons to share and confirm; status 2 switches them to view data
        // and release again. Both lock the form.
        if (status == 1) {
            tvBottomLeft.setText(R.string.share);
            tvBottomLeft.setBackgroundResource(R.color.red7);
            tvBottomRight.setText(R.string.sure);

            setPageUnEnable();

            // The invite panel is skipped once for pages opened from the join flow; the flag is
            // then cleared.
            if (!fromJoinDetail) {
                showJoinView();
            } else {
                fromJoinDetail = false;
            }
        } else if (status == 2) {
            tvBottomLeft.setText(R.string.st_look_data);
            tvBottomLeft.setBackgroundResource(R.color.red7);
            tvBottomRight.setText(R.string.st_release_again);

            setPageUnEnable();
        }
    }

    void setPageUnEnable() {
        llPage.setVisibility(View.VISIBLE);

        // Setting any click listener, even null, makes the overlay clickable, so taps on it are
        // consumed instead of reaching views behind it; taking focus pulls it away from any open
        // text field.
        llPage.setOnClickListener(null);
        llPage.setFocusable(true);
        llPage.setFocusableInTouchMode(true);
        llPage.requestFocus();
    }

    @Override
    public void getLotteryDetailSuccess(ST_Promotion stPromotion) {
        // The server's type replaces the static one before the adapter and labels are built, so
        // both match the loaded promotion.
        promotionType = stPromotion.getType();
        stPromotionDetail = stPromotion;
        setTextByPromotionType();
        RecyclerViewHelper.initRecyclerViewV(mContext, awardView, getAwardsCouponAdapter());

        tvAcName.setText(stPromotion.getName());
        tvAcName.setSelection(tvAcName.getText().toString().length());

        tvAcStartTime.setText(stPromotion.getBeginTime());
        tvAcEndTime.setText(stPromotion.getEndTime());
        GlideUtils.load(mContext, stPromotion.getImage(), ivPicture);
        picPath = stPromotion.getImage();
        tvAcIntro.setText(stPromotion.getContext());
        if (!TextUtils.isEmpty(stPromotion.getLimitation())) {
            // The radio button is checked before its text is set because its listener clears the
            // other field; setting the text after keeps the loaded value.
            rbLimit.setChecked(true);
            tvAcLimit.setText(stPromotion.getLimitation());
        } else {
            rbDayLimit.setChecked(true);
            tvAcDayLimit.setText(stPromotion.getPersonLimit());
        }
        // Reverses admitLottery's mapping: flag 1 selects position 0 and anything else selects
        // position 1.
        tvAcShowCount.setSelection(stPromotion.getDisplayQuantity() == 1 ? 0 : 1);
        tvAcCost.setSelection(stPromotion.getShopinside() == 1 ? 0 : 1);

        tvExchangeStartTime.setText(stPromotion.getCouponbeginTime());
        tvExchangeEndTime.setText(stPromotion.getCouponendTime());
        if (stPromotion.getType() != PromotionType.LOTTERY) {
            tvAcStackCoupon.setVisibility(View.VISIBLE);
            tvAcStackCoupon.setSelection(stPromotion.getOverlayCoupon() == 1 ? 0 : 1);
        }

        // Replaces the starter data with the saved prizes in their stored order.
        mAdapter.setNewData(stPromotion.getRaffleprizesList());

        tvAcShare.setSelection(stPromotion.getSharingAward() == 1 ? 0 : 1);
        // Reads back the position just set, so the share list is filled only when sharing was
        // saved as on.
        if (tvAcShare.getSelectedItemPosition() == 0)
            shareAwardAdapter.setNewData(stPromotion.getSharegoodrelList());

        // Applies the saved status last, after every field is filled, so a released promotion
        // opens locked.
        setAcState(stPromotion.getStatus());
    }

    @Override
    public void inviteJoinSuccess() {
        // Sends a mini-program share whose path carries the shop id, promotion id, type code and
        // an invite marker as query parameters.
        WXPayUtil.wxShareMini(stPromotionDetail.getShopname() + "邀请您加盟" +
                        stPromotionDetail.getName() + "活动",
                "/pages/actDetail/actDetail?shopId=" + stPromotionDetail.getAccountInfoId() +
                        "&actId=" + stPromotionDetail.getId() + "&actType=" +
                        stPromotionDetail.getType().getType() + "&type=invite&from=chat",
                stPromotionDetail.getImage());
    }

    @Override
    public void getPicUrlSuccess(String url, int code) {
        // The returned URL becomes picPath, which release validation and admitLottery rely on.
        picPath = url;
        GlideUtils.load(mContext, url, ivPicture);
    }

    void share() {
        // The share count is reported for either choice; scene 0 uses the mini-program share, and
        // any other scene opens the share URL built from the promotion and shop ids.
        new ShareDialog(mContext, mTargetScene -> {
            mPresenter.updateShareCount(sp.getToken(), stPromotionDetail.getId());
            if (mTargetScene == 0) {
                WXPayUtil.stAcMiniShare(stPromotionDetail);
            } else {
                String shareUrl = ApiConst.AC_SHARE_URL + stPromotionDetail.getId() +
                        "&shopId=" + stPromotionDetail.getAccountInfoId();
                TireDetailActivity.actionStart(mContext, "", "", shareUrl);
            }
        }).show();
    }

    /**
     * A new invite adapter with one empty row is built each time this runs, so rows from an
     * earlier call are dropped.
     */
    void showJoinView() {
        joinView.setVisibility(View.VISIBLE);

        inviteJoinAdapter = new STInviteJoinAdapter(R.layout.item_st_invite_join);
        inviteJoinAdapter.setmItemEditGetInfoListener((position, str) ->
                inviteJoinAdapter.getItem(position).setPhone(str));
        RecyclerViewHelper.initRecyclerViewV(mContext, joinListView, inviteJoinAdapter);
        inviteJoinAdapter.addData(new ST_InviteJoin());
        inviteJoinAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Buttons are told apart by comparing the clicked view with that row's child views;
            // remove and add edit the list directly and refresh it all.
            if (view == inviteJoinAdapter.getViewByPosition(joinListView, position, R.id.iv_remove)) {
                inviteJoinAdapter.getData().remove(position);
                inviteJoinAdapter.notifyDataSetChanged();
            } else if (view == inviteJoinAdapter.getViewByPosition(joinListView, position, R.id.iv_add)) {
                inviteJoinAdapter.getData().add(new ST_InviteJoin());
                inviteJoinAdapter.notifyDataSetChanged();
            } else if (view == inviteJoinAdapter.getViewByPosition(joinListView, position, R.id.iv_contacts)) {
                // The row is remembered before the permission request because the contact result
                // arrives two steps later with code 1212.
                handlePosition = position;
                requestPermission(new String[]{Manifest.permission.READ_CONTACTS}, 1003);
            }
        });
    }

    void setScrollView() {
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 在touch事件中才让父布局获取焦点
                v.requestFocusFromTouch();
                // Returning false leaves the event to the scroll view, so scrolling still works
                // after focus is requested.
                return false;
            }
        });
    }


    @Override
    public void permissionSuccess(int requestCode) {
        super.permissionSuccess(requestCode);
        // Only the contacts request (1003) opens the contact picker; its result is handled with
        // code 1212.
        if (requestCode == 1003) {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, 1212);
        }
    }

    @Override
    public void permissionFail(int requestCode) {
        super.permissionFail(requestCode);
        // Every denied request shows the contacts message, whatever its request code.
        showToast(R.string.contacts_fail);
    }
}
