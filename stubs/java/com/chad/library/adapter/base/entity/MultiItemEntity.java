// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity, written for this app from its callers.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
