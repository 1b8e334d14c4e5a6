/*
 * Shows one tire's detail, either a spare tire or a tire mounted on a wheel, depending on which
 * intent extra is present; the choice is stored in type. initViews asks the presenter for the
 * detail. getSpareTireDetailSuccess stores tireId and tireInfo, fills the banner and a label/value
 * list, and starts the paged history request that getSpareTireListSuccess and onLoadMoreRequested
 * drive through the shared page counter. Sharing first fetches shop info, and getShopDetail then
 * builds a link from the stored ids and token.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.TireDetailAdapter;
import com.zenrevex.jixiaowei.adapter.TireHistoryAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.ShopInfo;
import com.zenrevex.jixiaowei.bean.SingleItem;
import com.zenrevex.jixiaowei.bean.SpareTire;
import com.zenrevex.jixiaowei.contants.ApiConst;
import com.zenrevex.jixiaowei.presenter.SpareTirePresenter;
import com.zenrevex.jixiaowei.presenter.impl.SpareTirePresenterImpl;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.GlideImageLoader;
import com.zenrevex.jixiaowei.utils.WXPayUtil;
import com.zenrevex.jixiaowei.utils.dialog.ShareDialog;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;
import com.zenrevex.jixiaowei.widget.TitleBar;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpareTireDetailActivity extends LoadingBaseActivity<SpareTirePresenterImpl>
        implements SpareTirePresenter.View {

    @BindView(R.id.wTitle)
    TitleBar wTitle;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_note)
    LinearLayout llNote;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;

    /**
     * Current history page, starting at 1: onLoadMoreRequested raises it, and
     * getSpareTireListSuccess lowers it again when a later page comes back empty.
     */
    int page = 1;
    /**
     * Id used to request the detail and sent as the id parameter of the share link; in wheel mode
     * it holds the wheel tire id.
     */
    String spareTireId;
    /**
     * Set together with tireInfo in getSpareTireDetailSuccess; history requests and the share link
     * both read it.
     */
    String tireId;

    TireHistoryAdapter historyAdapter;
    String carNumber, positionName;
    SpareTire tireInfo;
    /**
     * First picture of the loaded tire, used as the share thumbnail; it stays null when the tire
     * has no pictures.
     */
    String picPath;
    int type;//0=备胎详情，1=轮胎详情

    public static void actionStart(Context context, String enterId) {
        context.startActivity(new Intent(context, SpareTireDetailActivity.class)
                .putExtra("data", enterId));
    }

    /**
     * The carNumber and positionName extras are read only when wheelTireId is non-empty, and they
     * fill the share title.
     */
    public static void actionStartFromWheel(Context context, String enterId, String carNumber, String positionName) {
        context.startActivity(new Intent(context, SpareTireDetailActivity.class)
                .putExtra("wheelTireId", enterId)
                .putExtra("carNumber", carNumber)
                .putExtra("positionName", positionName));
    }

    @Override
    protected SpareTirePresenterImpl createPresenter() {
        return new SpareTirePresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_spare_tire_detail;
    }

    @Override
    protected void initViews() {
        historyAdapter = new TireHistoryAdapter(R.layout.item_tire_history);
        RecyclerViewHelper.initRecyclerViewV(
                mContext, rvHistory, historyAdapter, this::onLoadMoreRequested);
        historyAdapter.setOnItemClickListener((adapter, view, position) ->
                HistoryDetailActivity.actionStart(mContext, historyAdapter.getItem(position)));

        // A non-empty wheelTireId selects wheel mode (type 1); anything else falls back to the
        // data extra and spare mode (type 0).
        String wheelTireId = getIntent().getStringExtra("wheelTireId");
        if (!TextUtils.isEmpty(wheelTireId)) {
            wTitle.setTitleText(R.string.wheel_detail);
            carNumber = getIntent().getStringExtra("carNumber");
            positionName = getIntent().getStringExtra("positionName");
            type = 1;
            mPresenter.getCarWheelDetail(sp.getToken(), wheelTireId);
            spareTireId = wheelTireId;
        } else {
            spareTireId = getIntent().getStringExtra("data");
            type = 0;
            mPresenter.getSpareTireDetail(sp.getToken(), spareTireId);
        }
    }

    @OnClick(R.id.tv_right)
    public void share() {
        mPresenter.getShopInfo(sp.getToken());
    }

    @OnClick(R.id.ll_note)
    public void edit() {
        AddSpareTireActivity.actionStart(mContext, tireInfo);
    }

    @Override
    public void updateSuccess() {
        AddSpareTireActivity.actionStart(mContext, tireInfo);
    }

    @Override
    public void getSpareTireListSuccess(List<SpareTire> list) {
        // Page 1 replaces the list and sets a header, and later pages append. An empty later page
        // ends loading and undoes the increment, so if pages 1 and 2 load and page 3 is empty,
        // page returns to 2.
        if (page == 1) {
            View headView = getLayoutInflater().inflate(R.layout.item_motorcade_head, null);
            ((TextView) headView.findViewById(R.id.tv_left)).setText(R.string.history_records);
            historyAdapter.setHeaderView(headView);
            historyAdapter.setNewData(list);
        } else {
            if (!DataTransUtil.isCollectionEmpty(list)) {
                historyAdapter.loadMoreComplete();
                historyAdapter.addData(list);
            } else {
                historyAdapter.loadMoreEnd();
                page--;
            }
        }
    }

    @Override
    public void getSpareTireDetailSuccess(SpareTire info) {
        // tireId must be set before getHistoryList, which sends it as the tireId parameter.
        tireId = info.getTireId();
        getHistoryList();

        // The edit entry is shown only for a spare tire whose status is 0; nothing here hides it,
        // so in other cases it stays as the layout left it.
        if (info.getStatus() == 0 && type == 0) {
            llNote.setVisibility(View.VISIBLE);
            tvNote.setText(R.string.edit);
        }

        tireInfo = info;
        // picPath keeps only the first picture for sharing, while the banner shows all of them;
        // with no pictures the banner is hidden and picPath keeps its previous value.
        if (!DataTransUtil.isCollectionEmpty(info.getPicture())) {
            picPath = info.getPicture().get(0);
            banner.setVisibility(View.VISIBLE);
            banner.setImages(info.getPicture())
                    .setImageLoader(new GlideImageLoader()).start();
        } else {
            banner.setVisibility(View.GONE);
        }

        // Each row pairs leftArray[i] with rightArray[i], so the two arrays must stay in the same
        // order; units are appended to whatever getHandleEmptyString returns.
        List<SingleItem> infoList = new ArrayList<>();
        String[] leftArray = getResources().getStringArray(R.array.spare_tire_library_array);
        String[] rightArray = new String[]{CommonUtil.getHandleEmptyString(info.getFirsttime()),
                CommonUtil.getHandleEmptyString(info.getTireModel()),
                CommonUtil.getHandleEmptyString(info.getPressure()) + "bar",
                CommonUtil.getHandleEmptyString(info.getDepth()) + "mm",
                CommonUtil.getHandleEmptyString(info.getAbrasionDepthTotal()) + "mm",
                CommonUtil.getHandleEmptyString(info.getAbrasionDepth()) + "mm",
                CommonUtil.getHandleEmptyString(info.getTravelMileageTotal()) + "km",
                CommonUtil.getHandleEmptyString(info.getTravelMileage()) + "km",
                "本条轮胎平均每毫米行驶里程" + CommonUtil.getHandleEmptyString(info.getAbrasionTotal()) + "km/mm",
                "本次每毫米行驶里程" + CommonUtil.getHandleEmptyString(info.getAbrasion()) + "km/mm",
                CommonUtil.getHandleEmptyString(info.getExpectancy()) + "km",
                CommonUtil.getHandleEmptyString(info.getWarehouseName()),
                CommonUtil.getHandleEmptyString(info.getPrice()),
                CommonUtil.getHandleEmptyString(info.getRemark())};
        for (int i = 0; i < leftArray.length; i++) {
            infoList.add(new SingleItem(leftArray[i], rightArray[i]));
        }

        // Indices are rightArray positions: wheel mode drops row 11 (warehouse name) and spare
        // mode drops row 12 (price). Only one removal runs per call, so each index still points at
        // its original row.
        if (type == 1) infoList.remove(11);
        if (type == 0) infoList.remove(12);
        TireDetailAdapter mAdapter = new TireDetailAdapter(R.layout.item_budget_detail, infoList);

        View headView = getLayoutInflater().inflate(R.layout.item_motorcade_head, null);
        ((TextView) headView.findViewById(R.id.tv_left)).setText(info.getTirenum());
        mAdapter.setHeaderView(headView);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, mAdapter);
    }

    @Override
    public void getShopDetail(ShopInfo info) {
        // Nothing is shared until the detail has loaded, because the link needs tireInfo's car id.
        if (tireInfo == null) return;
        String desc = "轮胎管家提醒您及时保养更换轮胎";
        if (info != null && !TextUtils.isEmpty(info.getName())) {
            desc = info.getName() + "提醒您及时保养更换轮胎";
        }

        String title;
        if (type == 0) {
            title = "您的备胎使用数据";
        } else {
            title = getString(R.string.wheel_tire_share_title, carNumber, positionName);
        }

        // The parameters are concatenated directly onto TIRE_DETAIL_URL, with no separator added
        // before type=.
        final String shareUrl = ApiConst.TIRE_DETAIL_URL
                + "type=" + type
                + "&id=" + spareTireId
                + "&tireId=" + tireId
                + "&carId=" + tireInfo.getCarId()
                + "&token=" + sp.getToken();

        // desc is reassigned above, so the lambda cannot capture it; s and s1 are effectively
        // final copies for the callback.
        String s = title;
        String s1 = desc;
        new ShareDialog(mContext, mTargetScene -> {
            // Scene 0 shares through initNetWorkImage with a thumbnail; any other scene opens
            // TireDetailActivity with the same title, description and link.
            if (mTargetScene == 0) {
                initNetWorkImage(s, s1, shareUrl, picPath);
            } else {
                TireDetailActivity.actionStart(mContext, s, s1, shareUrl);
            }
        }).show();
    }

    @Override
    public void getPicUrlSuccess(String url, int code) {
    }

    public void onLoadMoreRequested() {
        page++;
        getHistoryList();
    }

    private void getHistoryList() {
        Map<String, String> map = new HashMap<>();
        map.put("tireId", tireId);
        map.put("page", page + "");
        mPresenter.getHistoryList(sp.getToken(), map);
    }

    /**
     * Fetches imgUrl as a 200 by 200 bitmap on a background thread, then hands it to wxShareWeb
     * with scene 0 on the main thread.
     */
    public void initNetWorkImage(String title, String desc, String webUrl, String imgUrl) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                Bitmap myBitmap = null;
                try {
                    myBitmap = Glide.with(mContext).asBitmap().load(imgUrl)
                            .submit(200, 200).get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return myBitmap;
            }

            @Override
            protected void onPostExecute(Bitmap aVoid) {
                WXPayUtil.wxShareWeb(title, desc, aVoid, webUrl, 0);
            }
        }.execute();
    }
}
