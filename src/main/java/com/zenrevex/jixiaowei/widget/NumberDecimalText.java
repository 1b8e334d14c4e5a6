/*
 * An EditText limited to numeric input with a decimal point that forwards its full text to a
 * MyTextWatcher after each edit.
 */
package com.zenrevex.jixiaowei.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.zenrevex.jixiaowei.widget.listener.MyTextWatcher;

/**
 * Decimal-number input that reports each change of its text to a MyTextWatcher.
 */
public class NumberDecimalText extends AppCompatEditText {

    public NumberDecimalText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without the signed flag the number input accepts no minus sign.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    public void setMyTextWatcher(final MyTextWatcher watcher) {
        // Each call adds one more listener rather than replacing the last, so calling it twice
        // reports every change twice.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This fires for edits made by setText in code as well as by typing, and passes
                // the whole text rather than the changed range.
                watcher.onTextChanged(s.toString());
            }
        });
    }
}
