/*
 * Shows a full-width sheet at the bottom of the window with two share choices and a cancel; each
 * choice dismisses the dialog and then reports its scene number to the listener passed in.
 */
package com.zenrevex.jixiaowei.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.zenrevex.jixiaowei.R;

/**
 * Bottom sheet to pick where to share: scene 0 WeChat chat, scene 1 WeChat moments.
 */
public class ShareDialog extends Dialog {

    /**
     * Receives the chosen scene, 0 or 1, as set by the click handlers below.
     */
    public interface OnSelectListener {
        void select(int mTargetScene);
    }

    public ShareDialog(@NonNull Context context, final OnSelectListener listener) {
        super(context, R.style.Theme_dialog);
        setContentView(R.layout.dialog_share);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);

        findViewById(R.id.tv_wechat).setOnClickListener(view -> {
            // Dismissing before the callback closes the sheet even if the listener opens another
            // screen.
            dismiss();
            listener.select(0);
        });
        findViewById(R.id.tv_moments).setOnClickListener(view -> {
            dismiss();
            listener.select(1);
        });
        // Cancel closes the sheet without calling the listener.
        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
    }
}
