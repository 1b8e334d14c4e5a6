// Stand-in for BaseRecyclerViewAdapterHelper's IExpandable, written for this app from its callers.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
