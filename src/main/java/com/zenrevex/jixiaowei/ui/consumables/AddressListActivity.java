/*
 * Shows the user's shipping addresses and returns the chosen one to the screen that started it.
 * The list is reloaded from the presenter in every onResume, so additions and edits made in
 * AddressAddActivity appear on return. Tapping a row makes it the only selected address and
 * records its position, and tapping its edit view opens the edit screen. sure sends the Address at
 * the recorded position back as the "data" extra with RESULT_OK.
 */
package com.zenrevex.jixiaowei.ui.consumables;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.AddressAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.Address;
import com.zenrevex.jixiaowei.presenter.AddressPresenter;
import com.zenrevex.jixiaowei.presenter.impl.AddressPresenterImpl;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;
import com.zenrevex.jixiaowei.widget.TitleBar;

import java.util.List;

public class AddressListActivity extends LoadingBaseActivity<AddressPresenterImpl> implements AddressPresenter.View {

    @BindView(R.id.wTitle)
    TitleBar wTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_note)
    TextView tvNote;

    AddressAdapter mAdapter;

    /**
     * No Address is passed, so AddressAddActivity opens empty in add mode.
     */
    @OnClick(R.id.tv_right)
    public void add() {
        startActivity(new Intent(mContext, AddressAddActivity.class));
    }

    /**
     * The result comes back to the calling activity's onActivityResult under request code 114. The
     * context must be an Activity for the cast.
     */
    public static void actionStart(Context context) {
        ((Activity) context).startActivityForResult(new Intent(context, AddressListActivity.class), 114);
    }

    @Override
    protected AddressPresenterImpl createPresenter() {
        return new AddressPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_bottom_list;
    }
    /**
     * Index into the adapter's current data of the chosen row, or -1 when nothing is chosen. sure
     * will not finish while it is -1.
     */
    int selectPosition = -1;
    @Override
    protected void initViews() {
        wTitle.setTitleText(R.string.shipping_address);
        wTitle.setRightText(R.string.add);
        tvNote.setText(R.string.sure);
        mAdapter = new AddressAdapter(R.layout.item_shipping_address);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, false, mAdapter);
        // A child click is identified by comparing the clicked view with the view found at that
        // position for each id.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view == mAdapter.getViewByPosition(rvList, position, R.id.ll_item)) {
                // Clearing every row first keeps at most one row selected. For example, tapping
                // row 2 after row 0 unsets row 0 and then sets row 2.
                for (Address address : mAdapter.getData()) {
                    address.setSelect(false);
                }
                mAdapter.getItem(position).setSelect(true);
                selectPosition = position;
                // A full refresh makes every row redraw its selection state, including the row
                // that was unset.
                mAdapter.notifyDataSetChanged();
            } else if (view == mAdapter.getViewByPosition(rvList, position, R.id.tv_edit)) {
              AddressAddActivity.actionStart(mContext,mAdapter.getItem(position));
            }
        });
    }

    @OnClick(R.id.ll_note)
    public void sure() {
        if (selectPosition == -1) {
            showToast(R.string.select_address);
        } else {
            Intent it = new Intent();
            it.putExtra("data",mAdapter.getItem(selectPosition));
            setResult(RESULT_OK,it);
            finish();
        }
    }

    /**
     * This also runs on first start, so it is the initial load as well as the reload after
     * editing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getAddressList(sp.getToken());
    }

    @Override
    public void refreshView(List<Address> list) {
        // The empty view is shown when the reloaded list has no rows.
        mAdapter.setEmptyView(R.layout.base_empty,rvList);
        mAdapter.setNewData(list);
        // the reloaded rows show unselected, so no old index is returned
        selectPosition = -1;
    }

    @Override
    public void addAddressSuccess() {

    }
}
