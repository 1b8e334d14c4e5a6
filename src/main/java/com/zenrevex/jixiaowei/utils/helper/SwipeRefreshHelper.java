/*
 * Static helpers that set up a SwipeRefreshLayout with the primary color and a refresh listener.
 * One setup optionally ties pull-to-refresh to an AppBarLayout so the gesture works only while the
 * bar is fully expanded. The others toggle the enabled and refreshing states and ignore a null
 * layout.
 */
package com.zenrevex.jixiaowei.utils.helper;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;

import com.zenrevex.jixiaowei.R;

public class SwipeRefreshHelper {
    private SwipeRefreshHelper() {
        // Throwing here blocks instantiation even through reflection, since the class holds only
        // static methods.
        throw new AssertionError();
    }

    /**
     * 初始化
     * @param refreshLayout
     * @param appBar
     * @param listener
     */
    public static void init(final SwipeRefreshLayout refreshLayout, AppBarLayout appBar,
                            SwipeRefreshLayout.OnRefreshListener listener) {
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        refreshLayout.setOnRefreshListener(listener);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is 0 when the bar is fully shown and turns negative as it collapses;
                // for example, it reads -120 after the bar scrolls up 120 px, and that disables
                // the pull gesture.
                if (verticalOffset >= 0) {
                    /**当垂直偏移量＝0时，说明列表滑动到了顶部*/
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }
            }
        });
    }

    /**
     * 初始化
     * @param refreshLayout
     * @param listener
     */
    public static void init(SwipeRefreshLayout refreshLayout,SwipeRefreshLayout.OnRefreshListener listener) {
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        refreshLayout.setOnRefreshListener(listener);
    }

    /**
     * 是否允许刷新
     * @param refreshLayout
     * @param isEnable
     */
    public static void enableRefresh(SwipeRefreshLayout refreshLayout, boolean isEnable) {
        if (refreshLayout != null) {
            refreshLayout.setEnabled(isEnable);
        }
    }

    /**
     * 控制是否显示刷新
     * @param refreshLayout
     * @param isRefresh
     */
    public static void controlRefresh(SwipeRefreshLayout refreshLayout, boolean isRefresh) {
        // Skipping the call when the state already matches makes repeated calls harmless.
        if (refreshLayout != null && isRefresh != refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(isRefresh);
        }
    }
}
