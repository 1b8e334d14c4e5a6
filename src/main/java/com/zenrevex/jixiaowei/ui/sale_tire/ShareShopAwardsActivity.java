/*
 * Screen for editing a share-to-shop promotion: a start time, an end time, a spinner that switches
 * sharing awards on or off, and an editable list of award rows. initViews builds the adapter and
 * the spinner listener first, then asks the presenter for any existing promotion. getDetailSuccess
 * fills the form and keeps its id, and admit later uses that id to choose between creating and
 * updating. Row counts are written straight into the adapter's items, and row goods come back from
 * MyGoodsActivity under request 1228 for the row remembered in handlePosition. setSuccess closes
 * the screen once the presenter reports a save.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.content.Intent;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.ShareAwardAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Awards;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Goods;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Promotion;
import com.zenrevex.jixiaowei.presenter.ShareShopAwardsPresenter;
import com.zenrevex.jixiaowei.presenter.impl.ShareShopAwardsPresenterImpl;
import com.zenrevex.jixiaowei.utils.OptionsSelectUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

/**
 * <p>
 * 分享到店、奖项
 */
public class ShareShopAwardsActivity extends LoadingBaseActivity<ShareShopAwardsPresenterImpl> implements ShareShopAwardsPresenter.View {
  @BindView(R.id.tv_ac_start_time)
  TextView tvAcStartTime;
  @BindView(R.id.tv_ac_end_time)
  TextView tvAcEndTime;
  @BindView(R.id.tv_ac_share)
  AppCompatSpinner tvAcShare;
  @BindView(R.id.shareAwardView)
  RecyclerView shareAwardView;
  ShareAwardAdapter shareAwardAdapter;
  /**
   * Stays empty until getDetailSuccess stores the loaded promotion's id; admit creates when it is
   * empty and updates otherwise.
   */
  String id;
  /**
   * Row whose name was tapped, set just before the goods picker opens and read when its result
   * returns; -1 until the first tap.
   */
  int handlePosition = -1;

  @Override
  protected ShareShopAwardsPresenterImpl createPresenter() {
    return new ShareShopAwardsPresenterImpl(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_share_shop_awards;
  }


  @Override
  protected void initViews() {
    initAdapter();
    initListener();
    // The adapter must exist before this request, because getDetailSuccess writes the loaded rows
    // into it.
    mPresenter.getDetail(sp.getToken());
  }


  @OnClick({R.id.tv_ac_end_time, R.id.tv_ac_start_time, R.id.tv_sure})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_ac_end_time:
        OptionsSelectUtil.alertMinute(mContext, tvAcEndTime);
        break;
      case R.id.tv_ac_start_time:
        OptionsSelectUtil.alertMinute(mContext, tvAcStartTime);
        break;
      case R.id.tv_sure:
        admit();
        break;
    }
  }


  /**
   * Validates the form and then sends it; any empty field shows the same perfect_info toast and
   * stops without calling the presenter.
   */
  void admit() {
    TextView[] textViews = {tvAcStartTime, tvAcEndTime};
    for (TextView textView : textViews) {
      if (TextUtils.isEmpty(textView.getText().toString().trim())) {
        showToast(R.string.perfect_info);
        return;
      }
    }
    // Spinner position 0 means awards are on, so every row needs both a name and a count. With
    // zero rows the loop has nothing to check, and the empty list is sent.
    if (tvAcShare.getSelectedItemPosition() == 0) {
      for (int i = 0; i < shareAwardAdapter.getData().size(); i++) {
        ST_Awards awards = shareAwardAdapter.getItem(i);
        if (TextUtils.isEmpty(awards.getName())) {
          showToast(R.string.perfect_info);
          return;
        }
        if (TextUtils.isEmpty(shareAwardAdapter.getItem(i).getCount())) {
          showToast(R.string.perfect_info);
          return;
        }
      }
    }

    ST_Promotion promotion = new ST_Promotion();
    promotion.setBeginTime(tvAcStartTime.getText().toString());
    promotion.setEndTime(tvAcEndTime.getText().toString());
    // Position 0 maps to sharingAward 1 and any other position maps to 0; getDetailSuccess applies
    // the reverse mapping when loading.
    promotion.setSharingAward(tvAcShare.getSelectedItemPosition() == 0 ? 1 : 0);
    // Rows are attached only when awards are on; otherwise the promotion's item list is left
    // unset.
    if (tvAcShare.getSelectedItemPosition() == 0)
      promotion.setSellTiresShareshoprelItems(shareAwardAdapter.getData());

    if (TextUtils.isEmpty(id)) mPresenter.setShopShareAwards(sp.getToken(), promotion);
    else {
      promotion.setId(id);
      mPresenter.updateShopShareAwards(sp.getToken(), promotion);
    }
  }


  void initAdapter() {
    shareAwardAdapter = new ShareAwardAdapter(R.layout.item_lottery_info);
    // Each edit is stored as the count of the row at that position, so admit reads the latest text
    // without going back to the views.
    shareAwardAdapter.setmItemEditGetInfoListener((postion, edit) -> {
      ST_Awards awards = shareAwardAdapter.getItem(postion);
      awards.setCount(edit);
    });
    RecyclerViewHelper.initRecyclerViewV(mContext, shareAwardView, shareAwardAdapter);
    // Finds which child was tapped by comparing it with the name, remove and add views of the same
    // row.
    shareAwardAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      if (view == shareAwardAdapter.getViewByPosition(shareAwardView, position, R.id.tv_ac_name)) {
        handlePosition = position;
        // The request code 1228 must match the case in onActivityResult, which fills in this row.
        MyGoodsActivity.selectGoods(mContext, 1228);
      } else if (view == shareAwardAdapter.getViewByPosition(shareAwardView, position, R.id.iv_remove)) {
        // Removes the tapped row; the add button appends a blank ST_Awards, and both refresh the
        // whole list.
        shareAwardAdapter.getData().remove(position);
        shareAwardAdapter.notifyDataSetChanged();
      } else if (view == shareAwardAdapter.getViewByPosition(shareAwardView, position, R.id.iv_add)) {
        shareAwardAdapter.getData().add(new ST_Awards());
        shareAwardAdapter.notifyDataSetChanged();
      }
    });
  }


  private void initListener() {
    tvAcShare.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Switching to awards on resets the list to a single blank row, and switching off clears
        // it through setNewData(null).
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


  @Override
  public void setSuccess() {
    finish();
  }


  @Override
  public void getDetailSuccess(ST_Promotion promotion) {
    if (promotion != null) {
      id = promotion.getId();
      tvAcEndTime.setText(promotion.getEndTime());
      tvAcStartTime.setText(promotion.getBeginTime());
      // sharingAward 1 selects position 0 (on); any other value selects position 1.
      tvAcShare.setSelection(promotion.getSharingAward() == 1 ? 0 : 1);
      shareAwardAdapter.setNewData(promotion.getSellTiresShareshoprelItems());
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // For request 1228, the chosen ST_Goods arrives in the "data" extra. Its id and name are
    // copied into the row at handlePosition, and only that row is redrawn.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 1228:
          ST_Goods share_goods = (ST_Goods) data.getSerializableExtra("data");
          ST_Awards share_awards = shareAwardAdapter.getItem(handlePosition);
          share_awards.setGoodsId(share_goods.getId());
          share_awards.setName(share_goods.getName());
          shareAwardAdapter.notifyItemChanged(handlePosition);
          break;
      }
    }
  }
}
