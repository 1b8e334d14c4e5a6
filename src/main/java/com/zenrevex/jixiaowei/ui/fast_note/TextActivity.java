/*
 * Screen for typing a text note. Tapping tv_right returns the text to the caller in the data extra
 * with RESULT_OK and closes the screen.
 */
package com.zenrevex.jixiaowei.ui.fast_note;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.base.BaseActivity;

public class TextActivity extends BaseActivity {


    @BindView(R.id.editText)
    EditText editText;

    /**
     * context must be an Activity or the cast fails. 1226 is the code FastNoteActivity matches in
     * onActivityResult.
     */
    public static void actionStart(Context context) {
        ((Activity) context).startActivityForResult(new Intent(context, TextActivity.class), 1226);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initViews() {

    }

    @OnClick(R.id.tv_right)
    public void finishBack() {
        // Empty text leaves the screen open and sets no result.
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            Intent it = new Intent();
            it.putExtra("data", editText.getText().toString());
            setResult(RESULT_OK, it);
            finish();
        }
    }
}
