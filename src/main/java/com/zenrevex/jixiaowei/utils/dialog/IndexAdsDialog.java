/*
 * Shows the home-page ad layout in a dialog whose width is four fifths of the screen and whose
 * height keeps a 23:30 width-to-height ratio.
 */
package com.zenrevex.jixiaowei.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.ScreenUtil;

/**
 * 首页广告弹框
 */
public class IndexAdsDialog extends Dialog {

    public IndexAdsDialog(Context context) {
        super(context, R.style.Theme_dialog);
        setContentView(R.layout.layout_index_ads);

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        int width = ScreenUtil.getScreenWidth(context) / 5 * 4;
        wl.width = width;
        // Integer division truncates first, so width 864 gives 864 / 23 = 37, then 37 * 30 = 1110
        // px.
        wl.height = width / 23 * 30;
        window.setAttributes(wl);
    }
}
