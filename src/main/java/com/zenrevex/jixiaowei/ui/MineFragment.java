/*
 * Builds a profile screen whose icon list is filled once in initViews from DataUtils.getMineList,
 * while the header (avatar, name, recharge line, unread marker) is fetched again on every
 * onResume. MinePresenter.getIndexInfo is called with the stored token, and its result comes back
 * through refreshView. ButterKnife click handlers open other activities. Item clicks in the list
 * go through clickIcon, which sends a few fixed positions to their own screens and the rest to the
 * Activity class each item carries.
 */
package com.zenrevex.jixiaowei.ui;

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
import com.zenrevex.jixiaowei.bean.IndexInfo;
import com.zenrevex.jixiaowei.contants.ApiConst;
import com.zenrevex.jixiaowei.presenter.impl.MinePresenter;
import com.zenrevex.jixiaowei.ui.register.PerfectInventoryListActivity;
import com.zenrevex.jixiaowei.utils.DataUtils;
import com.zenrevex.jixiaowei.utils.GlideUtils;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

public class MineFragment extends BaseFragment<MinePresenter> implements BaseDataView<IndexInfo> {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvShopName;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.iv_unread)
    ImageView ivUnread;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Created in initViews. clickIcon reads items from it, so it has to exist before any list
     * click is handled.
     */
    MineIconAdapter mAdapter;


    @OnClick(R.id.tv_update_info)
    public void updateInfo() {
        startActivity(new Intent(mContext, ShopInfoActivity.class));
    }

    @OnClick(R.id.tv_recharge)
    public void recharge() {
        startActivity(new Intent(mContext, RechargeActivity.class));
    }

    /**
     * Tapping the name opens AccountActivity, while the separate update-info button opens
     * ShopInfoActivity.
     */
    @OnClick(R.id.tv_name)
    public void udpateInfo() {
        startActivity(new Intent(mContext, AccountActivity.class));
    }


    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViews() {
        // The avatar is loaded with an empty path until refreshView supplies the picture returned
        // by getIndexInfo.
        GlideUtils.loadAvatar(mContext, "", ivHead);
        mAdapter = new MineIconAdapter(R.layout.item_st_mine, DataUtils.getMineList(mContext));
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, true, mAdapter);
        // The click is forwarded with its adapter position, and clickIcon chooses the destination
        // from that number. Reordering the list from DataUtils.getMineList changes which entries
        // get the special cases.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            clickIcon(adapter, view, position);
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // This is requested on every resume, so returning from any screen opened here fetches the
        // header data again.
        mPresenter.getIndexInfo(sp.getToken());
    }

    @Override
    public void refreshView(IndexInfo mData) {
        GlideUtils.loadAvatar(mContext, mData.getPicture(), ivHead);
        tvShopName.setText(mData.getName());
        // day chooses both text and colour. -1 gives recharge_tip1 in red0. Any other value under
        // 15 (such as 7, or -5) gives recharge_tip2 with that number in red0. Values from 15 to
        // 9999 (such as 30) give recharge_tip2 in gray_333. 10000 and above (such as 12000) give
        // recharge_tip3 in red1.
        int day = mData.getInfo();
        // 小于15天红色显示
        if (day == -1) {
            tvRecharge.setText(R.string.recharge_tip1);
            tvRecharge.setTextColor(getResources().getColor(R.color.red0));
        } else if (day < 15) {
            tvRecharge.setText(getString(R.string.recharge_tip2, day));
            tvRecharge.setTextColor(getResources().getColor(R.color.red0));
        } else if (day >= 15 && day < 10000) {
            tvRecharge.setText(getString(R.string.recharge_tip2, day));
            tvRecharge.setTextColor(getResources().getColor(R.color.gray_333));
        } else if (day >= 10000) {
            tvRecharge.setText(getString(R.string.recharge_tip3));
            tvRecharge.setTextColor(getResources().getColor(R.color.red1));
        }

        // The marker shows only for a positive notification count. A count of zero or below hides
        // it with GONE, so it also takes no layout space.
        ivUnread.setVisibility(mData.getNotification() > 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.noticeView)
    public void noticeStart() {
        // The notice list opens on pager index 1, its second page.
        NoticeListActivity.actionStart(mContext, 1);
    }

    private void clickIcon(BaseQuickAdapter adapter, View view, int position) {
        // Positions 5, 7 and 8 go to fixed destinations whatever the list item at that position
        // holds. Every other position starts the Activity class stored on the item.
        switch (position) {
            case 5:
                PerfectInventoryListActivity.actionStart(mContext, 1);
                break;
            case 7:
                WebViewActivity.actionStartByUrl(mContext, 900, ApiConst.MY_SHOP_URL);
                break;
            case 8:
                WebViewActivity.actionStart(mContext, 367);
                break;
            default:
                startActivity(new Intent(mContext, mAdapter.getItem(position).getClassName()));
                break;
        }

    }


}
