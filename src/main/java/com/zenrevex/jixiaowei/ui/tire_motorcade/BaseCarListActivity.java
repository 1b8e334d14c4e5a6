/*
 * Shared base for searchable list screens that use one layout with a search box, a list and a scan
 * button. Subclasses supply getList() and add(). refresh() resets page to 1 and calls getList().
 * It runs on the keyboard search action, or after a successful QR scan, which first writes the
 * scanned text into the search box. Scanning asks for the camera permission first and opens the
 * scanner only once that permission is granted.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.BasePresenter;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

public abstract class BaseCarListActivity<T extends BasePresenter> extends LoadingBaseActivity<T> {
    /**
     * Marked optional, so binding still succeeds when the note view is missing; its click handler
     * is optional for the same reason.
     */
    @Nullable
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Page number for getList(); refresh() puts it back to 1 before reloading.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_motorcade_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSearchText();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_scan)
    public void scan() {
        requestPermission(new String[]{Manifest.permission.CAMERA}, 1004);
    }

    @Nullable
    @OnClick(R.id.tv_note)
    @Optional
    public void addMotorcade(){
        add();
    }

    protected abstract void getList();


    protected abstract void add();

    void initSearchText() {
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean result = false;
            // Only the search action reloads and hides the keyboard; returning false for any other
            // action leaves it to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refresh();
                CommonUtil.hindSoftKeyBoard(this);
                result = true;
            }
            return result;
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 247:
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            // result_type 1 puts the scanned text in the search box, moves the
                            // cursor to its end and reloads from page 1; 2 only shows a failure
                            // toast.
                            if (bundle.getInt("result_type") == 1) {
                                String result = bundle.getString("result_string");
                                etSearch.setText(result);
                                etSearch.setSelection(result.length());
                                refresh();
                            } else if (bundle.getInt("result_type") == 2) {
                                showToast(R.string.qrcode_fail);
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void permissionSuccess(int requestCode) {
        // Any granted request opens the scanner, because scan() makes the only permission request
        // in this class.
        super.permissionSuccess(requestCode);
        startActivityForResult(new Intent(mContext, CaptureActivity.class), 247);
    }

    public void refresh() {
        page = 1;
        getList();
    }
}
