/*
 * Hands butterknife a ThreeTireActivity_ViewBinding for the given activity, which binds its views
 * from source and can later unbind them.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ThreeTireActivity_ViewBinder implements ViewBinder<ThreeTireActivity> {
    @Override
    public Unbinder bind(Finder finder, ThreeTireActivity target, Object source) {
        return new ThreeTireActivity_ViewBinding<>(target, finder, source);
    }
}
