/*
 * Binds an AddCarActivity by creating an AddCarActivity_ViewBinding for it, which wires the views
 * and is returned as the Unbinder.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddCarActivity_ViewBinder implements ViewBinder<AddCarActivity> {
    @Override public Unbinder bind(Finder finder, AddCarActivity target, Object source) {
        return new AddCarActivity_ViewBinding<>(target, finder, source);
    }
}
