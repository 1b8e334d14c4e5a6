/*
 * Paged list of verification records filtered by the search text, with two ways to verify: tapping
 * a code in the list or scanning a QR code. The page field is shared state: refresh resets it to
 * 1, load-more raises it, and getVerificationListSuccess replaces the list on page 1 or appends to
 * it. When a later page comes back empty, that handler steps page back down. The scan button only
 * asks the hosting BaseActivity for camera permission; the scanner itself starts when a
 * VerificationScanEvent reaches startScan, and its result goes to the presenter. A successful
 * verification shows a dialog and reloads from the first page.
 */
package com.zenrevex.jixiaowei.ui.sale_tire;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.VerificationAdapter;
import com.zenrevex.jixiaowei.base.BaseActivity;
import com.zenrevex.jixiaowei.base.BaseFragment;
import com.zenrevex.jixiaowei.bean.Verification;
import com.zenrevex.jixiaowei.bean.event.VerificationScanEvent;
import com.zenrevex.jixiaowei.presenter.VerificationPresenter;
import com.zenrevex.jixiaowei.presenter.impl.VerificationPresenterImpl;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.dialog.VerificationDialog;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class VerificationFragment extends BaseFragment<VerificationPresenterImpl> implements VerificationPresenter.View {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.et_search)
    EditText etSearch;
    VerificationAdapter mAdapter;
    /**
     * 1-based page number for the next request; it is kept in step with the list by refresh,
     * onLoadMoreRequested and the empty-page rollback.
     */
    int page = 1;

    @Override
    protected VerificationPresenterImpl createPresenter() {
        return new VerificationPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_verification;
    }

    @Override
    protected void initViews() {
        mAdapter = new VerificationAdapter(R.layout.item_verfication_list);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, mAdapter, this::onLoadMoreRequested);
        // A tapped item's code goes straight to the presenter, and success arrives in
        // verificationSuccess.
        mAdapter.setmClickVerificationListener(code -> mPresenter.verification(sp.getToken(), code));
        initSearchText();
        // Registered here and unregistered in onDestroy, so startScan receives events only between
        // those calls.
        registerEventBus(this);
    }

    /**
     * Requests camera permission with code 0x3ec and nothing more; CaptureActivity is launched
     * from startScan.
     */
    @OnClick(R.id.iv_scan)
    public void scan() {
        ((BaseActivity) getActivity()).requestPermission(new String[]{"android.permission.CAMERA"}, 0x3ec);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 247, result_type 1 carries the decoded text in result_string and is
        // verified; 2 only shows the failure toast. A missing bundle is ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 247://扫码
                    //处理扫描结果
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle == null) {
                            return;
                        }
                        if (bundle.getInt("result_type") == 1) {
                            String result = bundle.getString("result_string");
                            mPresenter.verification(sp.getToken(), result);
                        } else if (bundle.getInt("result_type") == 2) {
                            showToast(R.string.qrcode_fail);
                        }
                    }

                    break;
            }
        }
    }


    @Override
    public void verificationSuccess() {
        VerificationDialog dialog = new VerificationDialog(mContext);
        dialog.show();
        refresh();
    }

    @Override
    public void getVerificationListSuccess(List<Verification> list) {
        // Page 1 replaces the data and installs the empty view, so an empty first page shows
        // base_empty.
        if (page == 1) {
            mAdapter.setEmptyView(R.layout.base_empty, rvList);
            mAdapter.setNewData(list);
        } else {
            if (!DataTransUtil.isCollectionEmpty(list)) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
            } else {
                mAdapter.loadMoreEnd();
                page--;
            }
        }
    }

    public void onLoadMoreRequested() {
        page++;
        getList();
    }



    private void getList() {
        // Each page request sends the current trimmed search text along with page.
        mPresenter.getVerification(sp.getToken(), etSearch.getText().toString().trim(), page);
    }


    void initSearchText() {
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean consume = false;
            // Only the keyboard's search action reloads from page 1 and hides the keyboard; other
            // actions are left unconsumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refresh();
                CommonUtil.hindSoftKeyBoard(getActivity());
                consume = true;
            }
            return consume;
        });
    }

    private void refresh() {
        page = 1;
        getList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so the list reflects changes made while away.
        refresh();
    }


    @Subscribe
    public void startScan(VerificationScanEvent event) {

        Intent intent = new Intent(mContext, CaptureActivity.class);
        // Request code 247 must match the case handled in onActivityResult.
        startActivityForResult(intent, 247);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }
}
