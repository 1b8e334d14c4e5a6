/*
 * After the items are drawn, walks back from the first visible adapter position to the nearest row
 * whose view type has a registered creator. That creator decides whether the row is pinned; if so,
 * a fresh view holder is created, bound, measured to the list width, laid out at the top and drawn
 * over the items.
 */
package com.zenrevex.jixiaowei.utils.divider;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * Keeps the header row of the section at the top of the list drawn over it. Header rows are the
 * item types registered here.
 */
public class PinnedHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * Keyed by item view type; registering a type again replaces its earlier creator.
     */
    private final SparseArray<PinnedHeaderCreator> creators = new SparseArray<>();

    public void registerTypePinnedHeader(int itemType, PinnedHeaderCreator creator) {
        creators.put(itemType, creator);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;
        RecyclerView.Adapter adapter = parent.getAdapter();
        // The walk stops at the first registered type found, pinned or not; with the first visible
        // position 7 and a header type at 4, row 4 is drawn. A first child without an adapter
        // position (-1) skips the loop.
        for (int position = parent.getChildAdapterPosition(parent.getChildAt(0)); position >= 0; position--) {
            int type = adapter.getItemViewType(position);
            PinnedHeaderCreator creator = creators.get(type);
            if (creator != null) {
                if (creator.create(parent, position)) {
                    RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, type);
                    adapter.bindViewHolder(holder, position);
                    View header = holder.itemView;
                    header.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    header.layout(0, 0, parent.getWidth(), header.getMeasuredHeight());
                    header.draw(c);
                }
                return;
            }
        }
    }

    public interface PinnedHeaderCreator {
        boolean create(RecyclerView parent, int adapterPosition);
    }
}
