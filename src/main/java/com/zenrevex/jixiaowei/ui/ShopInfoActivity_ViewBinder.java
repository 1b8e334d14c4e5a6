/*
 * Hands butterknife a ShopInfoActivity_ViewBinding that binds the given activity's views from
 * source and undoes that on unbind.
 */
package com.zenrevex.jixiaowei.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopInfoActivity_ViewBinder implements ViewBinder<ShopInfoActivity> {
    @Override
    public Unbinder bind(Finder finder, ShopInfoActivity target, Object source) {
        return new ShopInfoActivity_ViewBinding<>(target, finder, source);
    }
}
