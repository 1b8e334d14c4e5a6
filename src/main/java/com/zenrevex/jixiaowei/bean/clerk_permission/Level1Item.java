/*
 * Middle node of the clerk permission tree, holding ClerkPermission leaves for the expandable
 * list; both item type and level are 1. Its permission flag follows the same rules as the top
 * level, reading from and writing to the leaves.
 */
package com.zenrevex.jixiaowei.bean.clerk_permission;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenrevex.jixiaowei.utils.DataTransUtil;

import java.util.List;

public class Level1Item implements MultiItemEntity, IExpandable<ClerkPermission> {
    String menuId;
    String name;
    String parentId;
    /**
     * Starts collapsed and changes only through setExpanded.
     */
    protected boolean mExpandable = false;
    List<ClerkPermission> children;
    int hasPerm;

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public boolean isExpanded() {
        return mExpandable;
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpandable = expanded;
    }

    @Override
    public List<ClerkPermission> getSubItems() {
        return children;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    /**
     * Stores the flag, then hands the same value to every leaf when the list is not empty.
     */
    public void setHasPerm(int hasPerm) {
        this.hasPerm = hasPerm;
        if (!DataTransUtil.isCollectionEmpty(getSubItems())) {
            for (ClerkPermission item : getSubItems()
            ) {
                item.setHasPerm(hasPerm);
            }
        }
    }

    public String getMenuId() {
        return menuId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    /**
     * With leaves present, the field is overwritten on each call: all leaves at 1 give 1, and a
     * single leaf at 0 gives 0. Any non-zero leaf value counts as granted.
     */
    public int getHasPerm() {
        if (DataTransUtil.isCollectionEmpty(getSubItems())) {
            return hasPerm;
        }

        hasPerm = 1;
        for (ClerkPermission item : getSubItems()
        ) {
            if (item.getHasPerm() == 0) {
                hasPerm = 0;
            }
        }
        return hasPerm;
    }
}
