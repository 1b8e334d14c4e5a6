/*
 * Shows three text labels from one inflated layout and fills them from three string attributes set
 * in XML. The two-argument constructor, which XML inflation uses, inflates the layout and finds
 * the labels before reading the attributes, because the attribute step writes straight into those
 * labels.
 */
package com.zenrevex.jixiaowei.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrevex.jixiaowei.R;

public class RegisterTopView extends LinearLayout {
    TextView textview1;
    TextView textview2;
    TextView textview3;

    public RegisterTopView(Context context) {
        super(context, null);

    }

    public RegisterTopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        init(context, attrs);
    }

    /**
     * Inflating with this as root attaches the layout's children to this view, so findViewById can
     * find the three labels afterwards.
     */
    void init(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_register_top, this);
        textview1 = (TextView) findViewById(R.id.tv1);
        textview2 = (TextView) findViewById(R.id.tv2);
        textview3 = (TextView) findViewById(R.id.tv3);
        handleTypedArray(context, attrs);
    }

    private void handleTypedArray(Context context, AttributeSet attrs) {
        if (attrs == null) {

            return;
        } else {
            // Indices 0 to 2 are positions in the RegisterTopView styleable array, and an
            // attribute left out of the XML reads as null.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RegisterTopView);
            String remarkStr1 = typedArray.getString(0);
            String remarkStr2 = typedArray.getString(1);
            String remarkStr3 = typedArray.getString(2);
            typedArray.recycle();
            textview1.setText(remarkStr1);
            textview2.setText(remarkStr2);
            textview3.setText(remarkStr3);
        }
    }
}
