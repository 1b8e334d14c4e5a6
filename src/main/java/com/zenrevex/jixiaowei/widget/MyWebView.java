/*
 * A WebView that wraps an HTML body fragment in a page with a device-width viewport and images
 * capped at full width, then loads it with no base URL.
 */
package com.zenrevex.jixiaowei.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MyWebView extends WebView {

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows an HTML fragment fitted to the screen width.
     */
    public void setContent(String html) {
        loadDataWithBaseURL(null, "<html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<style>img{max-width:100%;height:auto}</style></head><body>" + html + "</body></html>",
                "text/html", "utf-8", null);
    }
}
