/*
 * Permission entry for one clerk menu item, shown in a multi-type list. hasPerm is an int flag
 * that can be changed.
 */
package com.zenrevex.jixiaowei.bean.clerk_permission;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ClerkPermission implements MultiItemEntity {
    String menuId;
    String name;
    int hasPerm;

    public String getMenuId() {
        return menuId;
    }

    public String getName() {
        return name;
    }

    public int getHasPerm() {
        return hasPerm;
    }

    public void setHasPerm(int hasPerm) {
        this.hasPerm = hasPerm;
    }

    @Override
    public int getItemType() {
        // Every instance reports type 2, so the list adapter always renders these with the layout
        // registered for type 2.
        return 2;
    }
}
