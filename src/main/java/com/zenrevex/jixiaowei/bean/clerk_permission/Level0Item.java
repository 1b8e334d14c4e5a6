/*
 * Top node of a three-level clerk permission tree shown in the adapter library's expandable list,
 * with Level1Item children that in turn hold ClerkPermission leaves. The permission flag is read
 * bottom-up, each level deriving it from the level below, and setting it here pushes the value
 * down through both levels.
 */
package com.zenrevex.jixiaowei.bean.clerk_permission;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenrevex.jixiaowei.utils.DataTransUtil;

import java.util.List;

public class Level0Item implements MultiItemEntity, IExpandable<Level1Item> {

    String menuId;
    String name;
    String parentId;
    protected boolean mExpandable = false;
    List<Level1Item> children;
    int hasPerm;

    /**
     * Item type 0 and level 0 mark this as the top row for the multi-type expandable adapter.
     */
    @Override
    public int getItemType() {
        return 0;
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
    public List<Level1Item> getSubItems() {
        return children;
    }

    @Override
    public int getLevel() {
        return 0;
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
     * When children exist, the stored flag is recomputed and overwritten on every call: 1 unless
     * any child reports 0, so children 1, 0, 1 give 0. With no children the stored value is
     * returned as it stands.
     */
    public int getHasPerm() {
        if (DataTransUtil.isCollectionEmpty(getSubItems())) {
            return hasPerm;
        }

        hasPerm = 1;
        for (Level1Item item : getSubItems()
        ) {
            if (item.getHasPerm() == 0) {
                hasPerm = 0;
            }
        }
        return hasPerm;
    }

    public void setHasPerm(int hasPerm) {
        this.hasPerm = hasPerm;
        if (!DataTransUtil.isCollectionEmpty(getSubItems())) {
            for (Level1Item item : getSubItems()
            ) {
                item.setHasPerm(hasPerm);
            }
        }
    }
}
