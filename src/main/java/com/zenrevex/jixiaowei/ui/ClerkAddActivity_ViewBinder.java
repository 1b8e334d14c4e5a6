/*
 * Returns a new ClerkAddActivity_ViewBinding for the target, which wires its views and also serves
 * as the Unbinder.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClerkAddActivity_ViewBinder implements ViewBinder<ClerkAddActivity> {
    @Override
    public Unbinder bind(Finder finder, ClerkAddActivity target, Object source) {
        return new ClerkAddActivity_ViewBinding<>(target, finder, source);
    }
}
