/*
 * Shows the release-activity layout in a dialog two thirds of the screen wide. Its continue
 * control only closes the dialog and returns nothing to the caller.
 */
package com.zenrevex.jixiaowei.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.ScreenUtil;

//发布活动
public class ReleaseActivityDialog extends Dialog {

    public ReleaseActivityDialog(final Context context) {
        super(context, R.style.Theme_dialog);
        setContentView(R.layout.dialog_release_activity);

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // For a 1080 px screen, 1080 / 3 * 2 = 720 px.
        wl.width = ScreenUtil.getScreenWidth(context) / 3 * 2;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);

        //继续发布
        findViewById(R.id.tv_continue).setOnClickListener(v -> dismiss());
    }
}
