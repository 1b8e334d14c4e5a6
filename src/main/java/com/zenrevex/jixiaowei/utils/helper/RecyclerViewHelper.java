/*
 * Configures a RecyclerView with a layout manager and a BaseQuickAdapter in one call per layout
 * kind. Every public overload ends in the private init, either directly or through another
 * overload. init sets the layout manager, then the adapter, and wires load more only when a
 * listener is given. The divided and gap variants add their ItemDecoration before that setup.
 * SpaceDecoration both reserves the gaps around each grid item and paints them.
 */
package com.zenrevex.jixiaowei.utils.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Sets up lists: V vertical, H horizontal, G grid, GA grid with coloured gaps. The forms with a
 * listener turn on load more.
 */
public class RecyclerViewHelper {

    public static void initRecyclerViewV(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        initRecyclerViewV(context, recyclerView, false, adapter, null);
    }

    public static void initRecyclerViewV(Context context, RecyclerView recyclerView, boolean isDivided, BaseQuickAdapter adapter) {
        initRecyclerViewV(context, recyclerView, isDivided, adapter, null);
    }

    public static void initRecyclerViewV(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter,
                                         BaseQuickAdapter.RequestLoadMoreListener listener) {
        initRecyclerViewV(context, recyclerView, false, adapter, listener);
    }

    /**
     * isDivided draws a line between rows.
     */
    public static void initRecyclerViewV(Context context, RecyclerView recyclerView, boolean isDivided, BaseQuickAdapter adapter,
                                         BaseQuickAdapter.RequestLoadMoreListener listener) {
        // Each call adds another decoration, so running this twice on one RecyclerView draws two
        // dividers per row.
        if (isDivided) {
            recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        }
        // A LinearLayoutManager built from just the context stacks rows vertically.
        init(recyclerView, new LinearLayoutManager(context), adapter, listener);
    }

    public static void initRecyclerViewH(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        // Horizontal and not reversed, so items run from the start edge.
        init(recyclerView, new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), adapter, null);
    }

    public static void initRecyclerViewG(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter, int spanCount) {
        // GridLayoutManager rejects a spanCount below 1 with an IllegalArgumentException.
        init(recyclerView, new GridLayoutManager(context, spanCount), adapter, null);
    }

    /**
     * Grid whose items are space pixels apart, the gaps filled with color.
     */
    public static void initRecyclerViewGA(Context context, RecyclerView recyclerView, int space, int color,
                                          BaseQuickAdapter adapter, int spanCount) {
        // Like the divider, a repeated call stacks a second SpaceDecoration and doubles the gaps.
        recyclerView.addItemDecoration(new SpaceDecoration(space, color));
        initRecyclerViewG(context, recyclerView, adapter, spanCount);
    }

    private static void init(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager, BaseQuickAdapter adapter,
                             BaseQuickAdapter.RequestLoadMoreListener listener) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The null-listener overloads skip this call; the adapter is also given the RecyclerView
        // it is bound to.
        if (listener != null) {
            adapter.setOnLoadMoreListener(listener, recyclerView);
        }
    }

    private static class SpaceDecoration extends RecyclerView.ItemDecoration {
        /**
         * Integer division: for space 9, half is 4, so neighbours end up 4 + 4 = 8 px apart; odd
         * gaps lose a pixel.
         */
        private final int half;
        private final Paint paint = new Paint();

        SpaceDecoration(int space, int color) {
            half = space / 2;
            paint.setColor(color);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Outer edges are inset too, so the grid also gets a half-gap border around it.
            outRect.set(half, half, half, half);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // This runs in onDraw, before the children draw. Each coloured rect spans the item
            // plus its half-gap margin, and the child then paints over its own area, so the colour
            // stays visible in the gaps and behind any transparent part of an item.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                c.drawRect(child.getLeft() - half, child.getTop() - half, child.getRight() + half, child.getBottom() + half, paint);
            }
        }
    }
}
