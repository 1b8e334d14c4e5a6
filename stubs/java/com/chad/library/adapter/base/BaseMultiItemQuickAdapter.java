// Stand-in for BaseRecyclerViewAdapterHelper's BaseMultiItemQuickAdapter (with expandable items), written for this app from its callers.
package com.chad.library.adapter.base;

import android.support.annotation.LayoutRes;
import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    int getDefItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }

    public int expand(int position) {
        return expand(position, true);
    }

    public int expand(int position, boolean animate) {
        int i = position - getHeaderLayoutCount();
        // An item that is not IExpandable makes this cast throw, while
        // BaseRecyclerViewAdapterHelper returns 0 and changes nothing for it.
        IExpandable item = (IExpandable) mData.get(i);
        if (item.isExpanded()) {
            return 0;
        }
        item.setExpanded(true);
        int count = addShown(i + 1, item);
        notifyChange(position, count, animate, true);
        return count;
    }

    public int collapse(int position) {
        return collapse(position, true);
    }

    public int collapse(int position, boolean animate) {
        int i = position - getHeaderLayoutCount();
        // The same cast throws here too, where the library returns 0.
        IExpandable item = (IExpandable) mData.get(i);
        if (!item.isExpanded()) {
            return 0;
        }
        int count = countShown(item);
        mData.subList(i + 1, i + 1 + count).clear();
        item.setExpanded(false);
        notifyChange(position, count, animate, false);
        return count;
    }

    @SuppressWarnings("unchecked")
    private int addShown(int at, IExpandable item) {
        int count = 0;
        List<T> subs = item.getSubItems();
        if (subs != null) {
            for (T sub : subs) {
                mData.add(at + count++, sub);
                if (sub instanceof IExpandable && ((IExpandable) sub).isExpanded()) {
                    count += addShown(at + count, (IExpandable) sub);
                }
            }
        }
        return count;
    }

    private int countShown(IExpandable item) {
        int count = 0;
        List<?> subs = item.getSubItems();
        if (subs != null) {
            for (Object sub : subs) {
                count++;
                if (sub instanceof IExpandable && ((IExpandable) sub).isExpanded()) {
                    count += countShown((IExpandable) sub);
                }
            }
        }
        return count;
    }

    private void notifyChange(int position, int count, boolean animate, boolean inserted) {
        if (!animate) {
            notifyDataSetChanged();
            return;
        }
        notifyItemChanged(position);
        if (inserted) {
            notifyItemRangeInserted(position + 1, count);
        } else {
            notifyItemRangeRemoved(position + 1, count);
        }
    }
}
