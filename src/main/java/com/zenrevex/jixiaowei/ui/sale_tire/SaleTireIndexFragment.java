/*
 * Home tab of the tire-sales section: a banner, a grid of promotion types and a grid of example
 * promotions, all filled through presenter callbacks. Tapping a promotion type and tapping share
 * both fetch shop info through the presenter. The isClickPromotion flag is set before each request
 * and decides in refreshView whether the result leads to promotion creation or to the share
 * dialog. The banner and the case list are requested once in initViews and arrive through
 * getBannerSuccess and getCaseListSuccess.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.IndexIconAdapter;
import com.zenrevex.jixiaowei.adapter.STCaseAdapter;
import com.zenrevex.jixiaowei.base.BaseFragment;
import com.zenrevex.jixiaowei.bean.IndexAdsBean;
import com.zenrevex.jixiaowei.bean.ShopInfo;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Promotion;
import com.zenrevex.jixiaowei.contants.ApiConst;
import com.zenrevex.jixiaowei.presenter.SaleTireIndexPresenter;
import com.zenrevex.jixiaowei.presenter.impl.SaleTireIndexPresenterImpl;
import com.zenrevex.jixiaowei.ui.ShopInfoActivity;
import com.zenrevex.jixiaowei.ui.tire_motorcade.TireDetailActivity;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.DataUtils;
import com.zenrevex.jixiaowei.utils.GlideImageLoader;
import com.zenrevex.jixiaowei.utils.WXPayUtil;
import com.zenrevex.jixiaowei.utils.dialog.ShareDialog;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 卖胎模块页面
 */

public class SaleTireIndexFragment extends BaseFragment<SaleTireIndexPresenterImpl> implements SaleTireIndexPresenter.View {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.promotionListView)
    RecyclerView promotionListView;
    @BindView(R.id.caseListView)
    RecyclerView caseListView;
    /**
     * Kept as a field because getCaseListSuccess fills it after the request made in initViews
     * returns.
     */
    STCaseAdapter caseAdapter;
    /**
     * Records which action asked for shop info, since both actions use the same getShopInfo call
     * and the same refreshView callback.
     */
    boolean isClickPromotion = false;

    @Override
    protected SaleTireIndexPresenterImpl createPresenter() {
        return new SaleTireIndexPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sale_tire_index;
    }

    @Override
    protected void initViews() {
        IndexIconAdapter iconAdapter = new IndexIconAdapter(R.layout.item_st_index, DataUtils.getSTPromotionList(mContext));
        RecyclerViewHelper.initRecyclerViewG(mContext, promotionListView, iconAdapter, 5);
        iconAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The chosen type goes into a static field of CreatePromotionActivity before the shop
            // check, so that screen can read it if it is opened later.
            CreatePromotionActivity.promotionType = iconAdapter.getItem(position).getPromotionType();
            isClickPromotion = true;
            // Nothing opens here; navigation waits until refreshView receives the shop info.
            mPresenter.getShopInfo(sp.getToken());
        });
        caseAdapter = new STCaseAdapter(R.layout.item_st_case);
        RecyclerViewHelper.initRecyclerViewG(mContext, caseListView, caseAdapter, 2);
        caseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The link is the base URL plus the case id and its shop id. For example, id 12 and
            // shop 7 give base + "12&shopId=7".
            String shareUrl = ApiConst.AC_SHARE_URL + caseAdapter.getItem(position).getId()
                    + "&shopId=" + caseAdapter.getItem(position).getAccountInfoId();
            TireDetailActivity.actionStart(mContext, "", "", shareUrl);
        });
        // Both requests start here, and their results come back through the success callbacks
        // below.
        mPresenter.getBanner();
        mPresenter.getIndexCase();
    }

    @OnClick({R.id.iv_share, R.id.tv_share})
    public void onViewClicked(View view) {
        // The share icon and the share text take the same path.
        switch (view.getId()) {
            case R.id.iv_share://分享门店
            case R.id.tv_share:
                // Cleared so that refreshView shows the share dialog rather than the promotion
                // flow.
                isClickPromotion = false;
                mPresenter.getShopInfo(sp.getToken());
                break;
        }
    }

    @Override
    public void getBannerSuccess(List<IndexAdsBean> list) {
        // With no ads, the banner is hidden rather than started with nothing to show.
        if (DataTransUtil.isCollectionEmpty(list)) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            List<String> bannerList = new ArrayList<>();
            for (IndexAdsBean indexAdsBean : list) {
                // Only the picture URLs are handed to the banner, in list order.
                bannerList.add(indexAdsBean.getPicture());
            }
            banner.setImages(bannerList)
                    .setImageLoader(new GlideImageLoader()).start();
        }
    }

    @Override
    public void getCaseListSuccess(List<ST_Promotion> list) {
        // setNewData replaces the whole list on each result.
        caseAdapter.setNewData(list);
    }

    @Override
    public void refreshView(ShopInfo shopInfo) {
        // The promotion flow is checked first and handles a null shopInfo itself.
        if (isClickPromotion) {
            skipShopInfo(shopInfo);//跳转判断
        } else if (shopInfo == null) {
            showToast(R.string.perfect_shop_info);
            startActivity(new Intent(mContext, ShopInfoActivity.class));
        } else {
            ShareDialog shareDialog = new ShareDialog(mContext, mTargetScene -> {
                // Scene 0 shares the shop's mini-program home page through WeChat. Any other scene
                // opens the shop's share page in TireDetailActivity.
                if (mTargetScene == 0) {
                    // For example, shop 7 gives "pages/home/home?shopId=7&from=app".
                    String url = "pages/home/home" + "?shopId=" + shopInfo.getAccountInfoId() + "&from=app";
                    WXPayUtil.wxShareMini(shopInfo.getName(), url, shopInfo.getHeadPic());
                } else {
                    String shareUrl = ApiConst.ST_SHOP_SHARE_URL + shopInfo.getAccountInfoId();
                    TireDetailActivity.actionStart(mContext, "", "", shareUrl);
                }
            });
            shareDialog.show();
        }
    }

    /**
     * 门店信息完整则跳转创建活动，否则跳转完善门店信息
     */
    void skipShopInfo(ShopInfo shopInfo) {
        // A null shopInfo goes to the same confirm screen as incomplete info.
        if (shopInfo != null) {
            boolean isHaveEmpty = false;
            // A single empty field among name, address, detail, mobile and head picture is enough,
            // and the loop stops at the first one it finds.
            for (String str : new String[]{shopInfo.getName(), shopInfo.getAddress(),
                    shopInfo.getDetail(), shopInfo.getMobile(), shopInfo.getHeadPic()}) {
                if (TextUtils.isEmpty(str)) {
                    isHaveEmpty = true;
                    break;
                }
            }
            if (isHaveEmpty) {
                startActivity(new Intent(mContext, ShopInfoSureActivity.class));
            } else {
                startActivity(new Intent(mContext, CreatePromotionActivity.class));
            }
        } else {
            startActivity(new Intent(mContext, ShopInfoSureActivity.class));
        }
    }
}
