/*
 * Creates the binding for a detail activity and returns it, so the caller can later call unbind to
 * release the views and listeners.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SpareTireDetailActivity_ViewBinder implements ViewBinder<SpareTireDetailActivity> {
    @Override
    public Unbinder bind(Finder finder, SpareTireDetailActivity target, Object source) {
        return new SpareTireDetailActivity_ViewBinding<>(target, finder, source);
    }
}
