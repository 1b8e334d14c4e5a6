/*
 * Base activity that creates its presenter and a LoadingDialog before the parent onCreate runs. It
 * implements BaseView with that dialog and with ToastTip, and detaches the presenter after the
 * parent onDestroy. reLogin clears sp, finishes every activity tracked by ActivityCollector and
 * then starts LoginActivity.
 */
package com.zenrevex.jixiaowei.base;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;

import com.zenrevex.jixiaowei.app.ActivityCollector;
import com.zenrevex.jixiaowei.http.Stateful;
import com.zenrevex.jixiaowei.ui.register.LoginActivity;
import com.zenrevex.jixiaowei.utils.ToastTip;
import com.zenrevex.jixiaowei.utils.dialog.LoadingDialog;

/**
 * 这是有加载状态的基类
 */
public abstract class LoadingBaseActivity<T extends BasePresenter> extends BaseActivity implements BaseView, Stateful {
    protected T mPresenter;
    LoadingDialog mLoadingDialog;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Whole-document WebView drawing must be enabled before any WebView is created, which is
        // why it comes before super.onCreate. The call exists only from API 21 onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) WebView.enableSlowWholeDocumentDraw();
        // The presenter and dialog are created before super.onCreate, so both are already set
        // while the parent's onCreate runs.
        mPresenter = createPresenter();
        mLoadingDialog = new LoadingDialog(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * 需要创建Presenter
     */
    protected abstract T createPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Clears the presenter's view reference and callback after the activity is gone.
            mPresenter.detachView();
        }
    }

    @Override
    public void showLoading() {
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadingDialog.cancel();
    }

    @Override
    public void showError() {

    }

    @Override
    public void showToast(String str) {
        ToastTip.show(mContext, str);
    }

    @Override
    public void showToast(int res) {
        // Resolves the string resource and passes it to the String overload.
        showToast(getString(res));
    }

    @Override
    public void reLogin() {
        sp.clear();
        // Finishes the activities that are still open before the login screen is started.
        ActivityCollector.finishAll();
        //跳到登录界面，重新登录
        Intent loginIntent = new Intent(mContext, LoginActivity.class);
        startActivity(loginIntent);
    }

    @Override
    public void setState(int state) {

    }
}
