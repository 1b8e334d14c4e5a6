/*
 * One wheel slot view whose look reflects WheelPosition data. The attribute type chooses the
 * layout: 0 inflates a slot with a text label, and 1 inflates the spare-tire layout. setData
 * stores the data and shows the slot as HAVE when getBirthmarkTirenumPositions is non-null,
 * otherwise as NO. setOperation(true) switches to OPERATION, and false recomputes the state from
 * the stored data, so setData must come first. Each state is shown by a background drawable and an
 * alpha level.
 */
package com.zenrevex.jixiaowei.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.WheelPosition;

public class WheelPositionView extends LinearLayout {

    private View wheelParentView;
    private TextView mTextView;
    /**
     * These three codes are used only as switch cases in setState.
     */
    public static final int HAVE = 9090;
    public static final int NO = 9091;
    public static final int OPERATION = 9092;
    WheelPosition mWheelPosition;

    /**
     * type comes from attribute index 2 with default 0; sort comes from index 0 with default -1
     * and is returned unchanged by getSort.
     */
    int type;
    int sort;

    public WheelPositionView(Context context) {
        super(context, null);
    }

    public WheelPositionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    void init(Context context, @Nullable AttributeSet attrs) {
        // Without attributes, or with a type other than 0 or 1, nothing is inflated and the child
        // views stay null.
        if (attrs == null) {
            return;
        } else {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WheelPositionView);
            type = typedArray.getInt(2, 0);
            if (type == 0) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_wheel_position, this);
                mTextView = (TextView) view.findViewById(R.id.textview);
                wheelParentView = view.findViewById(R.id.bg_view);
                // The label text comes from attribute index 1.
                String text = typedArray.getString(1);
                setPosition(text);

            } else if (type == 1) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_wheel_spare_tire, this);
                // The spare-tire layout has no label, so setPosition works only when type is 0.
                wheelParentView = view;
            }
            sort = typedArray.getInt(0, -1);
            typedArray.recycle();
        }

    }

    public void setPosition(String str) {
        mTextView.setText(str);
    }

    /**
     * 设置状态
     *
     * @param sort
     */
    private void setState(int sort) {
        // Type 0: HAVE is blue and fully opaque, NO is blue at alpha 0.2, and OPERATION is red and
        // opaque. Type 1 has no OPERATION case, so setOperation(true) leaves a spare tire
        // unchanged.
        if (type == 0) {
            switch (sort) {
                case HAVE:
                    setBackGround(R.drawable.wheel_blue_bg);
                    wheelParentView.setAlpha(1f);
                    break;
                case NO:
                    setBackGround(R.drawable.wheel_blue_bg);
                    wheelParentView.setAlpha(0.2f);
                    break;
                case OPERATION:
                    setBackGround(R.drawable.wheel_red_bg);
                    wheelParentView.setAlpha(1f);
                    break;
            }
        } else if (type == 1) {
            switch (sort) {
                case HAVE:
                    wheelParentView.setAlpha(1f);
                    break;
                case NO:
                    wheelParentView.setAlpha(0.2f);
                    break;
            }
        }

    }

    private void setBackGround(int resourceId) {
        wheelParentView.setBackgroundResource(resourceId);
    }


    /**
     * 设置是否有数据
     *
     * @param mWheelPosition
     */
    public void setData(WheelPosition mWheelPosition) {

        this.mWheelPosition = mWheelPosition;

        setUnOperation();
    }

    /**
     * 选中状态下设置是否在操作中
     */
    public void setOperation(boolean operation) {
        if (operation) {
            setState(WheelPositionView.OPERATION);
        } else {
            setUnOperation();
        }

    }

    private void setUnOperation() {
        // The state depends only on whether the positions value is null; an empty value still
        // counts as HAVE.
        if (mWheelPosition.getBirthmarkTirenumPositions() == null) {
            setState(NO);
        } else {
            setState(HAVE);
        }
    }

    public WheelPosition getData() {
        return mWheelPosition;
    }

    public int getSort() {
        return sort;
    }
}
