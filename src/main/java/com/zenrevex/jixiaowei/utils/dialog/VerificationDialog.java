/*
 * Shows a notice dialog two thirds of the screen wide whose body text is built from three colored
 * runs. Its cancel control closes it.
 */
package com.zenrevex.jixiaowei.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.utils.SpannableBuilder;
import com.zenrevex.jixiaowei.widget.ScreenUtil;

//核销提示框
public class VerificationDialog extends Dialog {

    public VerificationDialog(final Context context) {
        super(context, R.style.Theme_dialog);
        setContentView(R.layout.dialog_verification);

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ScreenUtil.getScreenWidth(context) / 3 * 2;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);

        TextView tv_content = (TextView) findViewById(R.id.tv_content);
        // Only the middle run, which names where to look, takes the primary color. The gray runs
        // around it carry their own spaces so the words do not run together once joined.
        SpannableBuilder style = SpannableBuilder.create(context)
                .append("请在 ", R.color.gray_999)
                .append("核销-被核销", R.color.colorPrimary)
                .append(" 中查看", R.color.gray_999);
        tv_content.setText(style.build());

        //取消
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
