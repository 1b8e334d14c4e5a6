// Stand-in for Flipboard's BottomSheetLayout, written for this app: shows a sheet view at the bottom over a dimmed content; tapping the dim dismisses it.
package com.flipboard.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class BottomSheetLayout extends FrameLayout {
    private final View mDim;
    private View mSheetView;

    public BottomSheetLayout(Context context) {
        this(context, null);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDim = new View(context);
        mDim.setBackgroundColor(0x80000000);
        mDim.setOnClickListener(v -> dismissSheet());
    }

    public boolean isSheetShowing() {
        return mSheetView != null;
    }

    /**
     * The sheet appears at once at its full height, while Flipboard's layout slides it in from the
     * bottom and may stop at a peek height for tall sheets.
     */
    public void showWithSheetView(View sheetView) {
        dismissSheet();
        mSheetView = sheetView;
        addView(mDim, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(sheetView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void dismissSheet() {
        if (mSheetView != null) {
            removeView(mDim);
            removeView(mSheetView);
            mSheetView = null;
        }
    }
}
