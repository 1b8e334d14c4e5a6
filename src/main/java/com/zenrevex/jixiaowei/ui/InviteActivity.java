/*
 * Shows an invitation page for the current account in a web view and shares an invite link from
 * it. initViews asks the presenter for the account id. refreshView stores that id and loads
 * INVITE_URL followed by it. Link clicks are caught: a URL with the checked substring opens the
 * share dialog, and any other URL loads in the same view. Sharing sends SHARE_URL plus the id; if
 * the id is not known yet, that tap asks for it again and shares nothing.
 */
package com.zenrevex.jixiaowei.ui;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.contants.ApiConst;
import com.zenrevex.jixiaowei.presenter.impl.InvitePresenter;
import com.zenrevex.jixiaowei.utils.WXPayUtil;
import com.zenrevex.jixiaowei.utils.dialog.ShareDialog;
import com.zenrevex.jixiaowei.widget.MyWebView;

public class InviteActivity extends LoadingBaseActivity<InvitePresenter> implements BaseDataView<String> {

    @BindView(R.id.webView)
    MyWebView webView;

    @OnClick(R.id.fl_close)
    public void close() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    /**
     * Null until refreshView delivers it, and used in both the invite page URL and the share link.
     */
    String accountId;

    @Override
    protected void initViews() {
        setStatusBarNotFitWindows();
        mPresenter.getAccountId(sp.getToken());
        webView.setWebViewClient(new DefaultWebViewClientClient());

    }


    private void showShareSelect() {
        new ShareDialog(mContext, mTargetScene -> showShare(mTargetScene)).show();
    }

    void showShare(int mTargetScene) {
        // A null or empty id triggers a new request instead of a share, so the user has to tap
        // again once it arrives.
        if (!TextUtils.isEmpty(accountId)) {
            WXPayUtil.wxShareWeb(getString(R.string.wx_share_title), getString(R.string.wx_share_desc),
                    ApiConst.SHARE_URL + accountId, mTargetScene);
        } else {
            mPresenter.getAccountId(sp.getToken());
        }
    }

    @Override
    protected InvitePresenter createPresenter() {
        return new InvitePresenter(this);
    }

    @Override
    public void refreshView(String mData) {
        accountId = mData;
        webView.loadUrl(ApiConst.INVITE_URL + accountId);
    }


    private class DefaultWebViewClientClient extends WebViewClient {

        /* 网页中链接被点击时执行：含 baidu 的链接弹出分享选择，其余链接在当前 webview 中加载 */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!url.contains("baidu")) {
                view.loadUrl(url);
            } else {
                showShareSelect();
            }
            // Returning true tells the WebView that this handler has dealt with the URL, either by
            // loading it here or by showing the share dialog.
            return true;
        }


        /* 当网页加载完成后执行的方法 */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

    }
}
