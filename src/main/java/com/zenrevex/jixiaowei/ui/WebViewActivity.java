/*
 * Opens a web page in MyWebView with JavaScript turned on. A progress bar hides when loading
 * reaches 100 percent, and back presses move through the page history first. An explicit url extra
 * takes priority; without one, pageUrl turns the type extra into an address, and the type defaults
 * to 367 when none is set.
 */
package com.zenrevex.jixiaowei.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.BaseActivity;
import com.zenrevex.jixiaowei.widget.MyWebView;
import com.zenrevex.jixiaowei.widget.TitleBar;

/**
 * Shows a web page: the "url" extra, or for actionStart(type) the page of that type. The title is
 * the "title" extra, or the page's own title.
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.wTitle)
    protected TitleBar wTitle;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    MyWebView webView;

    /**
     * 367 usage guide, 379 promotion rules, 402 SF Express tracking site.
     */
    public static void actionStart(Context context, int type) {
        actionStartByUrl(context, type, null);
    }

    /**
     * A null url is stored as a null extra, so initViews falls back to pageUrl(type).
     */
    public static void actionStartByUrl(Context context, int type, String url) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("type", type).putExtra("url", url));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initViews() {
        // Neither starter puts a title extra, so screens opened through them show the page's own
        // title from onReceivedTitle.
        String title = getIntent().getStringExtra("title");
        wTitle.setTitleText(title);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // For example, a progress of 40 shows the bar at 40 percent, and 100 hides it.
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // A title passed as an extra is never replaced by the page's title.
                if (TextUtils.isEmpty(title)) wTitle.setTitleText(pageTitle);
            }
        });
        String url = getIntent().getStringExtra("url");
        webView.loadUrl(url != null ? url : pageUrl(getIntent().getIntExtra("type", 367)));
    }

    private String pageUrl(int type) {
        // Both in-app pages sit under the api_base_url string. Any type other than 402 and 379
        // falls through to the guide.
        switch (type) {
            case 402:
                return "https://www.sf-express.com/";
            case 379:
                return getString(R.string.api_base_url) + "h5/promotionRule";
            default:
                return getString(R.string.api_base_url) + "h5/guide";
        }
    }

    @Override
    public void onBackPressed() {
        // Moves back through the pages visited in the WebView before leaving the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
