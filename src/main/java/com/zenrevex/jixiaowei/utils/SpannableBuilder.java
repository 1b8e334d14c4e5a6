/*
 * Accumulates text in one SpannableStringBuilder through chained append calls, each styling only
 * the range it just added; build returns the accumulated text.
 */
package com.zenrevex.jixiaowei.utils;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Builds one text out of pieces, each with its own colour and, optionally, size.
 */
public class SpannableBuilder {
    private final Context context;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    private SpannableBuilder(Context context) {
        this.context = context;
    }

    public static SpannableBuilder create(Context context) {
        return new SpannableBuilder(context);
    }

    public SpannableBuilder append(String text, @ColorRes int color) {
        // start is the length before appending, so the span covers exactly the new text, and
        // EXCLUSIVE_EXCLUSIVE keeps later appends from taking this colour.
        int start = builder.length();
        // Null text appends nothing, leaving a zero-length colour span.
        builder.append(text == null ? "" : text);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableBuilder append(String text, @DimenRes int size, @ColorRes int color) {
        int start = builder.length();
        // start is taken before the colour append, so the size span covers the same range as the
        // colour span.
        append(text, color);
        builder.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(size)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CharSequence build() {
        // The builder field itself is returned, so appends after build also change the returned
        // text.
        return builder;
    }
}
