/*
 * Creates the binding for a library activity and returns it as the handle whose unbind releases
 * its views and click listeners.
 */
package com.zenrevex.jixiaowei.ui.tire_motorcade;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SpareTireLibraryActivity_ViewBinder implements ViewBinder<SpareTireLibraryActivity> {
    @Override
    public Unbinder bind(Finder finder, SpareTireLibraryActivity target, Object source) {
        return new SpareTireLibraryActivity_ViewBinding<>(target, finder, source);
    }
}
