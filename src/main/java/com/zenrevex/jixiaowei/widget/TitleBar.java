/*
 * A screen title bar made of a back icon, a title, a right-side text and a right-side image,
 * inflated into this LinearLayout. The two-argument constructor inflates the layout, wires the
 * back icon and finds the views, then applies the title, right text, right image and background
 * color from XML attributes. Screens can later change these through the setters, attach a click
 * listener to the right text, or reach the three views through the getters.
 */
package com.zenrevex.jixiaowei.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.utils.CommonUtil;

public class TitleBar extends LinearLayout {
    private TextView mTitleTextView;
    /**
     * mTitleText, mRightText and mRightImg hold only the values read from attributes during
     * construction.
     */
    private String mTitleText;
    private String mRightText;
    private TextView mRightTextView;
    private Drawable mRightImg;
    private ImageView mRightImageView;
    private ImageView mLeftImageView;
    /**
     * Inflating with this as root returns this view, so the background color is set on the
     * TitleBar itself.
     */
    private View rootView;

    public TitleBar(Context context) {
        super(context, null);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        init(context, attrs);
    }

    void init(Context context, @Nullable AttributeSet attrs) {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_title, this);
        mLeftImageView = (ImageView) findViewById(R.id.iv_back);
        // The context must be an Activity, or the casts fail; the click closes the screen and then
        // hides the soft keyboard.
        mLeftImageView.setOnClickListener(v -> {
            ((Activity) getContext()).finish();
            CommonUtil.hindSoftKeyBoard((Activity) context);
        });
        mTitleTextView = (TextView) findViewById(R.id.tv_title);
        mRightTextView = (TextView) findViewById(R.id.tv_right);
        mRightImageView = (ImageView) findViewById(R.id.iv_right);
        handleTypedArray(context, attrs);
    }

    private void handleTypedArray(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        } else {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
            // Styleable indices: 3 is the title, 2 is the right text, 1 is the right image, and 0
            // is the background color, which is white when the attribute is absent.
            mTitleText = typedArray.getString(3);
            mRightText = typedArray.getString(2);
            mRightImg = typedArray.getDrawable(1);
            int backColor = typedArray.getColor(0, Color.WHITE);
            rootView.setBackgroundColor(backColor);
            typedArray.recycle();
            // An absent text or image attribute reads as null, and passing null clears that view.
            setTitleText(mTitleText);
            setRightText(mRightText);
            setRightImage(mRightImg);
        }

    }

    /**
     * Only the right text gets this listener; the right image has no click handling here.
     */
    public void setOnRightTextClickListner(OnClickListener listner) {
        mRightTextView.setOnClickListener(listner);
    }

    public void setTitleText(String titleString) {
        mTitleTextView.setText(titleString);
    }

    /**
     * The resource-id overloads look up the string and delegate to the String versions.
     */
    public void setTitleText(int resId) {
        setTitleText(getResources().getString(resId));
    }

    public void setRightText(String titleString) {
        mRightTextView.setText(titleString);
    }

    public void setRightText(int resId) {
        setRightText(getResources().getString(resId));
    }

    public void setRightImage(Drawable drawable) {
        mRightImageView.setImageDrawable(drawable);
    }

    /**
     * Takes a drawable resource id directly instead of a Drawable object.
     */
    public void setRightImage(int drawable) {
        mRightImageView.setImageResource(drawable);
    }

    public ImageView getLeftImageView() {
        return mLeftImageView;
    }

    public TextView getRightTextView() {
        return mRightTextView;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }
}
