/*
 * Hosts a SpareTireLibraryFragment tab and an OutLibraryFragment tab for one Motorcade, switched
 * by the title radio group. Search text reaches the tabs only as an EventBus post of the trimmed
 * text. That post is sent on the keyboard search action, after a scan fills the box, when a
 * request-code 1222 result returns, and in onNewIntent. Scanning runs from the camera permission
 * to CaptureActivity with request 247, then to onActivityResult. The add button opens
 * AddSpareTireActivity for the Motorcade's id.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.FragmentPageAdapter;
import com.zenrevex.jixiaowei.base.BaseActivity;
import com.zenrevex.jixiaowei.bean.Motorcade;
import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.widget.NoScrollViewPager;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SpareTireLibraryActivity extends BaseActivity {

    @BindView(R.id.rg_title)
    RadioGroup rgTitle;
    @BindView(R.id.rb_left)
    RadioButton rbLeft;
    @BindView(R.id.rb_right)
    RadioButton rbRight;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_search)
    EditText etSearch;

    Motorcade motorcade;

    public static void actionStart(Context context, Motorcade motorcade) {
        context.startActivity(new Intent(context, SpareTireLibraryActivity.class)
                .putExtra("data", motorcade));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_spare_tire_library;
    }

    @Override
    protected void initViews() {
        // The Motorcade extra must be present, because its id is read for the second tab and for
        // add.
        motorcade = (Motorcade) getIntent().getSerializableExtra("data");
        rbLeft.setText(R.string.m_library);
        rbRight.setText(R.string.m_out_library);
        tvRight.setText(R.string.add);
        initSearchText();
        List<Fragment> mFragmentList = new ArrayList<>();
        // Page 0 gets the whole Motorcade and page 1 only its id; the radio listener maps rb_left
        // to page 0 and any other checked id to page 1.
        mFragmentList.add(SpareTireLibraryFragment.newInstance(motorcade, 0));
        mFragmentList.add(OutLibraryFragment.newInstance(motorcade.getId(), 1));
        viewPager.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), mFragmentList));
        rgTitle.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_left) {
                viewPager.setCurrentItem(0);
            } else {
                viewPager.setCurrentItem(1);
            }
        });
    }

    @OnClick(R.id.iv_scan)
    public void scan() {
        requestPermission(new String[]{Manifest.permission.CAMERA}, 1004);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    void initSearchText() {
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed; returning false for other actions leaves them to
            // the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                notifyFragment();
                CommonUtil.hindSoftKeyBoard(this);
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that is not RESULT_OK, or one without an Intent, is ignored for both request
        // codes.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1222:
                    notifyFragment();
                    break;
                case 247:
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle == null)
                            return;
                        // result type 1 means the scan succeeded
                        if (bundle.getInt("result_type") == 1) {
                            // The cursor is moved to the end of the scanned text before that text
                            // is posted as the search.
                            String result = bundle.getString("result_string");
                            etSearch.setText(result);
                            etSearch.setSelection(result.length());
                            notifyFragment();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void permissionSuccess(int requestCode) {
        // requestCode is not checked; the only permission request this class makes is 1004, from
        // scan.
        super.permissionSuccess(requestCode);
        startActivityForResult(new Intent(mContext, CaptureActivity.class), 247);
    }

    void notifyFragment() {
        // Any subscriber for String events receives this post; an empty box posts an empty string.
        EventBus.getDefault().post(etSearch.getText().toString().trim());
    }

    @OnClick(R.id.tv_right)
    public void add() {
        AddSpareTireActivity.actionStart(mContext, motorcade.getId());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When an existing instance receives a new Intent, it re-sends the current search text so
        // the tabs refresh.
        notifyFragment();
    }
}
