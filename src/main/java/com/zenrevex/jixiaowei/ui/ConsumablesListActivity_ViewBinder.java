/*
 * Creates a ConsumablesListActivity_ViewBinding for the target and returns it as the Unbinder that
 * later releases those bindings.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConsumablesListActivity_ViewBinder implements ViewBinder<ConsumablesListActivity> {
    @Override
    public Unbinder bind(Finder finder, ConsumablesListActivity target, Object source) {
        return new ConsumablesListActivity_ViewBinding<>(target, finder, source);
    }
}
