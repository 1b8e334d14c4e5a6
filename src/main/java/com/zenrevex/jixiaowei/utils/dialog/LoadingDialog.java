/*
 * Builds a centered loading dialog that sizes to its content and uses its own show and hide window
 * animation. The back key closes it, but touching outside does not.
 */
package com.zenrevex.jixiaowei.utils.dialog;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.zenrevex.jixiaowei.R;

public class LoadingDialog extends Dialog {

    /**
     * The annotation only informs lint about the API level and adds no runtime check.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.TransDialogStyle);
        setContentView(R.layout.dialog_loading);
        setCancelable(true); // 按返回键是否取消
        setCanceledOnTouchOutside(false); // 点击对话框外部是否取消对话框显示
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.PopWindowAnimStyle);
    }
}
