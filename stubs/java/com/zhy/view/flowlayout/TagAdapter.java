// Stand-in for hongyang's flowlayout TagAdapter, written for this app from its callers.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    final List<T> mDatas;
    final Set<Integer> mSelected = new HashSet<>();
    TagFlowLayout mLayout;

    public TagAdapter(List<T> datas) {
        mDatas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Only repaints selection; the library also offers a Set overload.
     */
    public void setSelectedList(int... poses) {
        mSelected.clear();
        for (int pos : poses) {
            mSelected.add(pos);
        }
        if (mLayout != null) {
            mLayout.showSelected();
        }
    }
}
