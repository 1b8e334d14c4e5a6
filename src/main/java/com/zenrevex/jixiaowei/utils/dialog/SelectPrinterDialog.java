/*
 * Sets up a dialog with the app's dialog theme and the printer-list layout, three quarters of the
 * screen wide and as tall as its content.
 */
package com.zenrevex.jixiaowei.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Window;
import android.view.WindowManager;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.widget.ScreenUtil;

/**
 * Lists the Bluetooth printers found; callers fill printerView (ListView) and tv_scan (title).
 */
public class SelectPrinterDialog extends Dialog {

    public SelectPrinterDialog(@NonNull Context context) {
        super(context, R.style.Theme_dialog);
        setContentView(R.layout.dialog_select_printer);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Division comes first and drops the remainder: a 1080-pixel screen gives 1080 / 4 * 3 =
        // 810, and 1081 pixels also gives 810.
        attributes.width = ScreenUtil.getScreenWidth(context) / 4 * 3;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }
}
