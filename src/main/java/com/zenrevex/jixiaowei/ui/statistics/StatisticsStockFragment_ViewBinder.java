/*
 * Binds a StatisticsStockFragment by creating a StatisticsStockFragment_ViewBinding for it, which
 * finds the views and is returned as the Unbinder.
 */
package com.zenrevex.jixiaowei.ui.statistics;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StatisticsStockFragment_ViewBinder implements ViewBinder<StatisticsStockFragment> {
    @Override public Unbinder bind(Finder finder, StatisticsStockFragment target, Object source) {
        return new StatisticsStockFragment_ViewBinding<>(target, finder, source);
    }
}
