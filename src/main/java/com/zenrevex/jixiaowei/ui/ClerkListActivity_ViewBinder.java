/*
 * Returns a new ClerkListActivity_ViewBinding, which binds the target's views and later undoes
 * that through unbind.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClerkListActivity_ViewBinder implements ViewBinder<ClerkListActivity> {
    @Override
    public Unbinder bind(Finder finder, ClerkListActivity target, Object source) {
        return new ClerkListActivity_ViewBinding<>(target, finder, source);
    }
}
