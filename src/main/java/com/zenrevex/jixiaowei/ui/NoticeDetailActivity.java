/*
 * Shows a notice in a web view. The launching intent carries the notice id and a title. initViews
 * sets the title and asks the presenter for the notice detail using the stored token. The
 * presenter's string result comes back through refreshView and becomes the web view's content. A
 * progress bar follows page loading and hides once loading completes.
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

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.base.LoadingBaseActivity;
import com.zenrevex.jixiaowei.presenter.impl.NoticeDetailPresenter;
import com.zenrevex.jixiaowei.widget.MyWebView;
import com.zenrevex.jixiaowei.widget.TitleBar;

//WebChromeClient主要辅助WebView处理Javascript的对话框,网站图标,网站标题等等

//WebViewClient就是帮助WebView处理各种通知、请求事件的


public class NoticeDetailActivity extends LoadingBaseActivity<NoticeDetailPresenter>
        implements BaseDataView<String> {


    @BindView(R.id.webView)
    MyWebView webView;
    @BindView(R.id.wTitle)
    TitleBar wTitle;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * The "data" extra must be the notice id, since initViews sends it to the presenter as is.
     */
    public static void actionStart(Context mContext, String data,String title) {
        mContext.startActivity(new Intent(mContext, NoticeDetailActivity.class)
                .putExtra("data", data).putExtra("title",title));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initViews() {
        // The clients are installed before the detail request so progress from the loaded content
        // is already tracked.
        initWebView();
        String id=getIntent().getStringExtra("data");
        wTitle.setTitleText(getIntent().getStringExtra("title"));
        // Selecting the title view is what lets a marquee-ellipsized TextView scroll a title that
        // is too long to fit.
        wTitle.getTitleTextView().setSelected(true);
        mPresenter.getNoticeDetail(sp.getToken(),id);
    }

    void initWebView() {
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100. At 100 the bar is removed from layout. Any lower
                // value, for example 40, shows the bar and sets it to 40.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);

            }

        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Deferring to the default WebViewClient keeps link navigation inside this web
                // view rather than handing it to another app.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }


    @Override
    protected NoticeDetailPresenter createPresenter() {
        return new NoticeDetailPresenter(this);
    }

    @Override
    public void refreshView(String data) {
        webView.setContent(data);
    }
}
