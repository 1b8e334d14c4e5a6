/*
 * Shows a dialog that asks for a goods category name, reusing the rename layout with its title and
 * hint replaced, sized to three quarters of the screen width. Confirm trims the input, then either
 * toasts the hint and leaves the dialog open when the input is empty, or hands the name to the
 * listener and closes.
 */
package com.zenrevex.jixiaowei.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.utils.ToastTip;
import com.zenrevex.jixiaowei.widget.ScreenUtil;

//新增商品分类
public class AddAcGoodsTypeDialog extends Dialog {

    /**
     * Must be non-null, because the confirm handler calls it without a check.
     */
    private GoodsTypeAddListener mGoodsTypeListener;

    public interface GoodsTypeAddListener {
        void goodsTypeAdd(String classname);
    }

    public AddAcGoodsTypeDialog(final Context context, GoodsTypeAddListener goodsTypeListener) {
        super(context, R.style.Theme_dialog);
        mGoodsTypeListener = goodsTypeListener;
        setContentView(R.layout.layout_alter_name);

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Integer math divides before multiplying, so a 1080 px screen gives 1080 / 4 * 3 = 810
        // px.
        wl.width = ScreenUtil.getScreenWidth(context) / 4 * 3;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);

        TextView tv_account_name = (TextView) findViewById(R.id.tv_account_name);
        tv_account_name.setText(R.string.goods_classify);

        final EditText etName = (EditText) findViewById(R.id.et_name);
        etName.setHint(R.string.goods_classify_hint);

        //取消
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        //确 定
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            String name = etName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastTip.show(context, etName.getHint().toString());
            } else {
                // Called before dismiss, so the listener runs while the dialog is still showing.
                mGoodsTypeListener.goodsTypeAdd(name);
                dismiss();
            }
        });
    }
}
