/*
 * Shows a notice passed in the Intent extra "data". A type "0" notice is either drawn as text or
 * loaded as a web page. Any other type holds a tire record in JSON, which is turned into a detail
 * page URL. That branch also sets the title, description and URL that the title bar's right button
 * shares through WXPayUtil.wxShareWeb.
 */
package com.zenrevex.jixiaowei.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.BaseActivity;
import com.zenrevex.jixiaowei.bean.Notice;
import com.zenrevex.jixiaowei.bean.SpareTire;
import com.zenrevex.jixiaowei.contants.ApiConst;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.WXPayUtil;
import com.zenrevex.jixiaowei.widget.MyWebView;
import com.zenrevex.jixiaowei.widget.TitleBar;

public class MessageDetailActivity extends BaseActivity {
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    MyWebView webView;
    @BindView(R.id.wTitle)
    TitleBar wTitle;
    /**
     * These are set only in the SpareTire branch of initViews; for type "0" notices they stay null
     * when share runs.
     */
    String shareDesc;
    String shareTitle;
    String shareUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initViews() {
        // Runs before any load, so the progress and page clients are in place when content starts
        // loading.
        initWebView();
        Notice info = (Notice) getIntent().getSerializableExtra("data");
        // Content that is empty or has no "http" is drawn inline at the largest text size. Content
        // that contains "http" anywhere is passed whole to loadUrl.
        if (info.getMessType().equals("0")) {
            if (TextUtils.isEmpty(info.getContent()) || !info.getContent().contains("http")) {
                webView.setContent(info.getContent());
                WebSettings settings = webView.getSettings();
                settings.setTextSize(WebSettings.TextSize.LARGEST);
            } else webView.loadUrl(info.getContent());
        } else {
            // If parsing returns null, nothing is loaded and the share button text is not set.
            SpareTire spareTire = DataTransUtil.parseJsonToBean(info.getContent(), SpareTire.class);
            if (spareTire != null) {
                // Adds type, id, tireId, carId and the stored token to ApiConst.TIRE_DETAIL_URL as
                // query parameters.
                shareUrl = ApiConst.TIRE_DETAIL_URL + "type=" + spareTire.getType() + "&id=" + spareTire.getId()
                        + "&tireId=" + spareTire.getTireId() + "&carId=" + spareTire.getCarId() + "&token=" + sp.getToken();
                webView.loadUrl(shareUrl);
                wTitle.setRightText(R.string.share);
                shareTitle = spareTire.getRemark();
                shareDesc = spareTire.getTrack();
            }
        }
    }

    /**
     * 事件通知跳转
     */
    public static void actionStart(Context context, Notice bean) {
        // The Notice is passed as a Serializable extra under "data", the key that initViews reads
        // back.
        context.startActivity(new Intent(context, MessageDetailActivity.class)
                .putExtra("data", bean));
    }

    void initWebView() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden at 100 percent and shown with the current value for anything
                // lower.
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
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @OnClick(R.id.tv_right)
    public void share() {
        WXPayUtil.wxShareWeb(shareTitle, shareDesc, shareUrl, 0);
    }
}
