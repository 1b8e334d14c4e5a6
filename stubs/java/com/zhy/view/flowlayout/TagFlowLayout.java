// Stand-in for hongyang's flowlayout TagFlowLayout, written for this app: one tag selected at a time, shown through View.setSelected.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> mAdapter;
    private OnSelectListener mOnSelectListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setAdapter(TagAdapter adapter) {
        mAdapter = adapter;
        adapter.mLayout = this;
        removeAllViews();
        for (int i = 0; i < adapter.mDatas.size(); i++) {
            View view = adapter.getView(this, i, adapter.mDatas.get(i));
            int pos = i;
            // Selection is always single here; the library reads max_select from XML and by
            // default allows any number.
            view.setOnClickListener(v -> {
                Set<Integer> selected = mAdapter.mSelected;
                boolean was = selected.contains(pos);
                selected.clear();
                if (!was) {
                    selected.add(pos);
                }
                showSelected();
                if (mOnSelectListener != null) {
                    mOnSelectListener.onSelected(new HashSet<>(selected));
                }
            });
            addView(view);
        }
        showSelected();
    }

    void showSelected() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(mAdapter.mSelected.contains(i));
        }
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }
}
