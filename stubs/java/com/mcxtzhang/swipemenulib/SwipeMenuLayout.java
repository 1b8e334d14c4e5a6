// Stand-in for SwipeDelMenuLayout's SwipeMenuLayout, written for this app: the first child fills the row, the others are menu buttons laid out to its right and revealed by swiping left.
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeMenuLayout extends ViewGroup {
    private final int mTouchSlop;
    private boolean mSwipeEnable = true;
    private int mMenuWidth;
    private float mDownX;
    private float mLastX;
    private boolean mDragging;
    private boolean mClosing;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        mSwipeEnable = swipeEnable;
        if (!swipeEnable) {
            scrollTo(0, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int height = content.getMeasuredHeight();
        mMenuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() != GONE) {
                menu.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, menu.getLayoutParams().width),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                mMenuWidth += menu.getMeasuredWidth();
            }
        }
        setMeasuredDimension(resolveSize(content.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                int width = i == 0 ? r - l - getPaddingLeft() - getPaddingRight() : child.getMeasuredWidth();
                child.layout(left, top, left + width, top + child.getMeasuredHeight());
                left += width;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = mLastX = ev.getX();
            mDragging = false;
            // No other row is closed here; the library keeps only one menu open at a time and
            // shuts it when another row is touched.
            mClosing = getScrollX() > 0 && ev.getX() < getWidth() - getScrollX();
            return mClosing;
        }
        return ev.getAction() == MotionEvent.ACTION_MOVE && startDrag(ev);
    }

    private boolean startDrag(MotionEvent ev) {
        if (!mDragging && mSwipeEnable && ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
            mDragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (startDrag(ev) || mClosing) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_MOVE && mDragging) {
                int x = (int) (getScrollX() + mLastX - ev.getX());
                scrollTo(Math.max(0, Math.min(mMenuWidth, x)), 0);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Snaps open or shut at once, by whether the drag passed half the menu width; the
                // library animates this and also weighs fling speed.
                scrollTo(mDragging && getScrollX() > mMenuWidth / 2 ? mMenuWidth : 0, 0);
                mDragging = false;
                mClosing = false;
            }
            mLastX = ev.getX();
            return true;
        }
        return super.onTouchEvent(ev) || mSwipeEnable;
    }

    @Override
    protected void onDetachedFromWindow() {
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }
}
