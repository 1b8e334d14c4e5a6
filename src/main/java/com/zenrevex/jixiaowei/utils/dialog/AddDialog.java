/*
 * Shows the rename layout in a bare dialog three quarters of the screen wide. Only its cancel
 * control is wired here, and it just closes the dialog; any other controls in the layout get no
 * handler.
 */
package com.zenrevex.jixiaowei.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.ScreenUtil;

public class AddDialog extends Dialog {

    public AddDialog(final Context context) {
        super(context, R.style.Theme_dialog);
        setContentView(R.layout.layout_alter_name);

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ScreenUtil.getScreenWidth(context) / 4 * 3;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);

        //关闭
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());

    }
}
