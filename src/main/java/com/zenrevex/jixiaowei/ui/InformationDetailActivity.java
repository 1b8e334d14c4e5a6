/*
 * Shows one notice's content page in a web view and lets the user share it. actionStart passes the
 * Notice as the serializable extra "data". initViews reads that extra, sets the title and asks the
 * presenter for the notice's detail by id. refreshView receives a URL, stores it and loads it.
 * Sharing uses the stored URL with the notice's title, info and picture, and does nothing until
 * that URL has arrived.
 */
package com.zenrevex.jixiaowei.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.bean.Notice;
import com.zenrevex.jixiaowei.presenter.impl.NoticeDetailPresenter;
import com.zenrevex.jixiaowei.utils.WXPayUtil;
import com.zenrevex.jixiaowei.utils.dialog.ShareDialog;
import com.zenrevex.jixiaowei.widget.MyWebView;
import com.zenrevex.jixiaowei.widget.TitleBar;

public class InformationDetailActivity extends LoadingBaseActivity<NoticeDetailPresenter> implements BaseDataView<String> {
    @BindView(R.id.wTitle)
    TitleBar wTitle;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    MyWebView webView;
    /**
     * Null until refreshView runs, and share() checks it to know whether the page URL has arrived.
     */
    String contentUrl;
    String contentTitle;
    Notice detail;

    @OnClick(R.id.tv_right)
    public void share() {
        if (contentUrl == null) {
            return;
        }
        // The dialog hands back the chosen target scene, which is passed along with the notice
        // fields and the page URL.
        new ShareDialog(mContext, mTargetScene -> WXPayUtil.wxShareWebImgUrl(detail.getTitle(), detail.getInfo(),
                detail.getPicture(), contentUrl, mTargetScene)).show();
    }

    /**
     * The Notice goes in under the key "data", the same key initViews reads it back from.
     */
    public static void actionStart(Context mContext, Notice event) {
        mContext.startActivity(new Intent(mContext, InformationDetailActivity.class)
                .putExtra("data", event));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initViews() {
        initWebView();
        detail = (Notice) getIntent().getSerializableExtra("data");
        wTitle.setTitleText(detail.getTitle());
        wTitle.getTitleTextView().setSelected(true);
        wTitle.setRightText(R.string.share);
        mPresenter.getNoticeDetail(sp.getToken(), detail.getId());
    }

    void initWebView() {
        // The bar is hidden once progress reaches 100; any lower value shows it and sets that
        // value.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    progressBar.setProgress(newProgress);//设置进度值
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @Override
    protected NoticeDetailPresenter createPresenter() {
        return new NoticeDetailPresenter(this);
    }

    @Override
    public void refreshView(String mData) {
        contentUrl = mData;
        webView.loadUrl(mData);
    }
}
