/*
 * Mine tab of the tire-sales section. It shows the shop's name, address, phone and head picture, a
 * list of shortcut icons, and several entry views. Shop info is requested on every onResume, so
 * edits made in ShopInfoActivity appear when the user returns, and the presenter answers through
 * refreshView. Icon taps are routed by list position, while entry views are routed by view id.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.MineIconAdapter;
import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.base.BaseFragment;
import com.zenrevex.jixiaowei.bean.ShopInfo;
import com.zenrevex.jixiaowei.presenter.impl.ShopDetailPresenter;
import com.zenrevex.jixiaowei.ui.ShopInfoActivity;
import com.zenrevex.jixiaowei.utils.DataUtils;
import com.zenrevex.jixiaowei.utils.GlideUtils;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

/**
 * 我的界面
 */

public class SaleTireMineFragment extends BaseFragment<ShopDetailPresenter<BaseDataView<ShopInfo>>> implements BaseDataView<ShopInfo> {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Items come from DataUtils.getSaleTireMineList. clickIcon maps positions to screens by index,
     * so that list's order must match the cases there.
     */
    MineIconAdapter mAdapter;

    @Override
    protected ShopDetailPresenter createPresenter() {
        return new ShopDetailPresenter<>(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sale_tire_mine;
    }

    @Override
    protected void initViews() {
        mAdapter = new MineIconAdapter(R.layout.item_st_mine, DataUtils.getSaleTireMineList(mContext));
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            clickIcon(adapter, view, position);
        });
    }

    /**
     * Positions 0 to 3 each open one screen; any other position matches no case and does nothing.
     */
    private void clickIcon(BaseQuickAdapter adapter, View view, int position) {
        switch (position) {
            case 0://我的卡券
                startActivity(new Intent(mContext, MineCouponActivity.class));
                break;
            case 1://商品维护
                startActivity(new Intent(mContext, MyGoodsActivity.class));
                break;
            case 2://活动统计
                startActivity(new Intent(mContext, PromotionAnalyseActivity.class));
                break;
            case 3://分销金
                startActivity(new Intent(mContext, ShareShopAwardsActivity.class));
                break;
        }
    }

    @OnClick({R.id.shopView, R.id.releaseView, R.id.joinView, R.id.helpCenter})
    public void onViewClicked(View view) {
        // Each view id listed in @OnClick reaches this switch; ids without a case here are
        // ignored.
        switch (view.getId()) {
            case R.id.shopView: //门店信息
                startActivity(new Intent(mContext, ShopInfoActivity.class));
                break;
            case R.id.releaseView://我发布的
                startActivity(new Intent(mContext, MyReleaseActivity.class));
                break;
            case R.id.joinView://我参与的
                startActivity(new Intent(mContext, MyJoinActivity.class));
                break;
            case R.id.helpCenter://帮助中心
                break;
        }
    }

    @Override
    public void refreshView(ShopInfo shopInfo) {
        // A null shopInfo means no shop exists yet. Placeholders are shown instead of leaving
        // stale text.
        if (shopInfo != null) {
            tvName.setText(shopInfo.getName());
            // Address and detail are concatenated with no separator between them.
            tvAddress.setText(shopInfo.getAddress() + shopInfo.getDetail());
            tvPhone.setText(shopInfo.getMobile());
            GlideUtils.load(mContext, shopInfo.getHeadPic(), ivHead);
        } else {
            // An empty path is passed so the head image does not keep a previous shop's picture.
            GlideUtils.load(mContext, "", ivHead);
            tvName.setText("暂无门店信息");
            tvPhone.setText("--");
            tvAddress.setText("--");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also follows creation, so this fills the header the first time the tab appears
        // and refreshes it each time the fragment resumes.
        mPresenter.getShopInfo(sp.getToken());
    }
}
