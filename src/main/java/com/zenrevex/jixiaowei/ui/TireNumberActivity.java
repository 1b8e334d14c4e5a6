/*
 * Lists tire numbers page by page, searches them by typed or scanned text, and in manage mode lets
 * the user tick rows and delete them in one request. Every search path resets page to 1 and calls
 * getTireNumberList. The presenter answers through getTireNumberListSuccess, or through
 * updateSuccess after a delete. selectedList holds the ticked rows' ids and has to agree with each
 * row's select flag. cbAll's listener rebuilds both together, and isHandCheck, raised just before
 * the code itself changes cbAll, makes that listener skip the rebuild once.
 */
package com.zenrevex.jixiaowei.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.TireNumberAdapter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.TireNumber;
import com.zenrevex.jixiaowei.presenter.TireNumberPresenter;
import com.zenrevex.jixiaowei.presenter.impl.TireNumberPresenterImpl;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

public class TireNumberActivity extends LoadingBaseActivity<TireNumberPresenterImpl> implements TireNumberPresenter.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.bottom_view)
    RelativeLayout bottomView;
    TireNumberAdapter mAdapter;
    /**
     * Page last requested: reset to 1 by search, onResume and updateSuccess, raised by load-more,
     * and stepped back after an empty page.
     */
    int page = 1;
    /**
     * Ids of ticked rows in the order they were ticked; cleared on each page-1 load and after a
     * delete, and joined into one string by delete.
     */
    List<String> selectedList = new ArrayList<>();
    /**
     * One-shot flag: when set, the cbAll listener only clears it and leaves rows and selectedList
     * untouched.
     */
    boolean isHandCheck = false;

    @Override
    protected TireNumberPresenterImpl createPresenter() {
        return new TireNumberPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tire_number;
    }

    @Override
    protected void initViews() {
        mAdapter = new TireNumberAdapter(R.layout.item_tire_number);
        RecyclerViewHelper.initRecyclerViewV(mContext, rvList, mAdapter, this);
        // Outside edit state a tap opens the detail screen; in edit state row taps do nothing and
        // selection goes through iv_select.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!mAdapter.isEditState()) {
                TireNumberDetailActivity.actionStart(mContext, mAdapter.getItem(position));
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TireNumber tireNumber = mAdapter.getItem(position);
            // The clicked child is compared with the row's own iv_select and tv_edit views to tell
            // the two buttons apart.
            if (view == mAdapter.getViewByPosition(rvList, position, R.id.iv_select)) {
                if (tireNumber.isSelect()) {
                    tireNumber.setSelect(false);
                    if (selectedList.contains(tireNumber.getId())) {
                        selectedList.remove(tireNumber.getId());
                        // Unchecking a row unticks a ticked cbAll. isHandCheck is raised first so
                        // the listener leaves the other selections as they are.
                        if (selectedList.size() < mAdapter.getData().size() && cbAll.isChecked()) {
                            isHandCheck = true;
                            cbAll.setChecked(false);
                        }
                    }
                } else {
                    tireNumber.setSelect(true);
                    // Ticking the last unticked row ticks cbAll. With 5 rows loaded, the fifth id
                    // brings selectedList to 5, and cbAll turns on with isHandCheck raised so the
                    // rows are not reset.
                    if (!selectedList.contains(tireNumber.getId())) {
                        selectedList.add(tireNumber.getId());
                        if (selectedList.size() == mAdapter.getData().size()) {
                            isHandCheck = true;
                            cbAll.setChecked(true);
                        }
                    }
                }
                // Redraws only the changed row, so its tick follows the new flag.
                mAdapter.notifyItemChanged(position);
            } else if (view == mAdapter.getViewByPosition(rvList, position, R.id.tv_edit)) {
                TireNumberAddActivity.actionStart(mContext, tireNumber);
            }
        });
        initSearchText();
        // A toggle of cbAll by the user clears selectedList and sets every loaded row to the new
        // state, adding every id when ticked, then redraws all rows.
        cbAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isHandCheck) {
                isHandCheck = false;
            } else {
                selectedList.clear();
                for (TireNumber tireNumber : mAdapter.getData()) {
                    tireNumber.setSelect(isChecked);
                    if (isChecked) {
                        selectedList.add(tireNumber.getId());
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void getTireNumberListSuccess(List<TireNumber> list) {
        if (page == 1) {
            // setShowItem gets true only while search text is present. Page 1 also resets the
            // selection and unticks cbAll without the bulk rebuild, because the rows that held the
            // old ticks were just replaced.
            mAdapter.setShowItem(TextUtils.isEmpty(etSearch.getText().toString().trim()) ? false : true);
            mAdapter.setEmptyView(R.layout.base_empty, rvList);
            mAdapter.setNewData(list);
            selectedList.clear();
            // isChecked is tested first because the listener runs only on a real change; raising
            // the flag without one would leave it set and swallow the user's next toggle.
            if (cbAll.isChecked()) {
                isHandCheck = true;
                cbAll.setChecked(false);
            }
        } else {
            // An empty later page ends load-more and steps page back so the next request asks for
            // it again, so an empty page 4 leaves page at 3.
            if (!DataTransUtil.isCollectionEmpty(list)) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
            } else {
                mAdapter.loadMoreEnd();
                page--;
            }
        }
    }

    @Override
    public void updateSuccess() {
        // After a delete, drop the selection, reload from page 1 and untick cbAll.
        selectedList.clear();
        page = 1;
        getTireNumberList();
        // isHandCheck is not raised here, so if cbAll was ticked its listener also unsets every
        // loaded row's select flag.
        cbAll.setChecked(false);
    }

    @OnClick({R.id.iv_back})
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_scan)
    public void scan() {
        // The camera permission is requested with code 1004; the scanner opens from
        // permissionSuccess once the permission is granted.
        requestPermission(new String[]{Manifest.permission.CAMERA}, 1004);
    }

    @OnClick(R.id.tv_add)
    public void add() {
        startActivity(new Intent(mContext, TireNumberAddActivity.class));
    }

    @OnClick(R.id.tv_right)
    public void manage() {
        // The current label of tv_right decides the mode: the manage label enters edit state,
        // showing the bottom bar and hiding add, and any other label reverses all of it.
        if (tvRight.getText().toString().equals(getString(R.string.manage))) {
            mAdapter.setEditState(true);
            mAdapter.notifyDataSetChanged();
            tvRight.setText(R.string.cancel);
            bottomView.setVisibility(View.VISIBLE);
            tvAdd.setVisibility(View.GONE);
        } else {
            mAdapter.setEditState(false);
            mAdapter.notifyDataSetChanged();
            tvRight.setText(R.string.manage);
            bottomView.setVisibility(View.GONE);
            tvAdd.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_search)
    public void search() {
        page = 1;
        getTireNumberList();
    }

    @OnClick(R.id.tv_delete)
    public void delete() {
        // With nothing ticked only a hint is shown. Otherwise the ids go to the presenter as one
        // string on a new TireNumber, and updateSuccess follows.
        if (DataTransUtil.isCollectionEmpty(selectedList)) {
            showToast(R.string.number_del_hint);
        } else {
            TireNumber tireNumber = new TireNumber();
            tireNumber.setIds(DataTransUtil.convertListToString(selectedList));
            mPresenter.deleteTireNumber(sp.getToken(), tireNumber);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        getTireNumberList();
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getTireNumberList();
    }

    private void getTireNumberList() {
        mPresenter.getTireNumberList(sp.getToken(), page, etSearch.getText().toString().trim());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理扫描结果（在界面上显示）
        if (resultCode == RESULT_OK) {
            // A result is handled only with RESULT_OK, non-null data and extras. result_type 1
            // carries the scanned text in result_string, and result_type 2 shows the qrcode_fail
            // toast.
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case 247:
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle == null) {
                            return;
                        }
                        if (bundle.getInt("result_type") == 1) {
                            String result = bundle.getString("result_string");
                            // Setting the text also fires afterTextChanged, which runs search; the
                            // cursor is then placed at the end of the scanned text.
                            etSearch.setText(result);
                            etSearch.setSelection(result.length());
                            search();
                        } else if (bundle.getInt("result_type") == 2) {
                            showToast(R.string.qrcode_fail);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void permissionSuccess(int requestCode) {
        super.permissionSuccess(requestCode);
        // Opens CaptureActivity for a result with code 247, the code that onActivityResult
        // handles.
        startActivityForResult(new Intent(mContext, CaptureActivity.class), 247);
    }

    /**
     * Focuses the search box and runs a page-1 search on the keyboard search action (then hides
     * the keyboard) and after every text change, so clearing the box also reloads the full list.
     */
    void initSearchText() {
        etSearch.requestFocus();
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                CommonUtil.hindSoftKeyBoard(this);
                return true;
            }
            return false;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                search();
            }
        });
    }
}
