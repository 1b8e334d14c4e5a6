/*
 * Hands butterknife a StockActivity_ViewBinding that binds the given activity's views from source
 * and undoes that on unbind.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StockActivity_ViewBinder implements ViewBinder<StockActivity> {
    @Override
    public Unbinder bind(Finder finder, StockActivity target, Object source) {
        return new StockActivity_ViewBinding<>(target, finder, source);
    }
}
