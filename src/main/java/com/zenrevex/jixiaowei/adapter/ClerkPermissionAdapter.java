/*
 * Displays a three-level permission tree: two expandable group levels over leaf permissions. Each
 * row has a checkbox drawn from its hasPerm flag, where 1 means granted. Tapping a group row
 * expands or collapses it. Tapping any checkbox flips only that item's own flag and rebinds the
 * whole list, so the box redraws from the data. The view type each entity reports picks one of the
 * three layouts registered in the constructor.
 */
package com.zenrevex.jixiaowei.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.clerk_permission.ClerkPermission;
import com.zenrevex.jixiaowei.bean.clerk_permission.Level0Item;
import com.zenrevex.jixiaowei.bean.clerk_permission.Level1Item;

import java.util.List;

public class ClerkPermissionAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

  /**
   * Item-type values the entities must report. convert casts each row by this type, so an entity
   * of the wrong class for its type breaks the cast.
   */
  public static final int TYPE_LEVEL_0 = 0;
  public static final int TYPE_LEVEL_1 = 1;
  public static final int TYPE_PERMISSION = 2;

  public ClerkPermissionAdapter(List<MultiItemEntity> data) {
    super(data);
    addItemType(TYPE_LEVEL_0, R.layout.item_permission_lv0);
    addItemType(TYPE_LEVEL_1, R.layout.item_permission_lv1);
    addItemType(TYPE_PERMISSION, R.layout.item_permission_clerk);
  }

  @Override
  protected void convert(final BaseViewHolder holder, MultiItemEntity item) {

    final int pos = holder.getAdapterPosition();
    ImageView checkBox = holder.getView(R.id.checkbox);
    switch (holder.getItemViewType()) {
      case TYPE_LEVEL_0:
        final Level0Item lv0 = (Level0Item) item;

        checkBox.setSelected(lv0.getHasPerm() == 1);
        holder.setText(R.id.tv_name, lv0.getName())
              .setImageResource(R.id.iv_left, lv0.isExpanded() ? R.drawable.clerk_expanded : R.drawable.clerk_unexpand);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The position is re-read at click time because expanding or collapsing other groups
            // shifts rows after binding.
            int pos = holder.getAdapterPosition();
            if (lv0.isExpanded()) {
              collapse(pos);
            } else {
              expand(pos);
            }
          }
        });

        checkBox.setOnClickListener(v -> {
          // The box's current selection is the old state, so selected becomes 0 and unselected
          // becomes 1. Child items are left unchanged.
          lv0.setHasPerm(checkBox.isSelected() ? 0 : 1);
          notifyDataSetChanged();
        });
        break;
      case TYPE_LEVEL_1:
        final Level1Item lv1 = (Level1Item) item;

        checkBox.setSelected(lv1.getHasPerm() == 1);
        holder.setText(R.id.tv_name, lv1.getName())
              .setImageResource(R.id.iv_left, lv1.isExpanded() ? R.drawable.clerk_expanded : R.drawable.clerk_unexpand);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            int pos = holder.getAdapterPosition();
            if (lv1.isExpanded()) {
              // Second-level groups pass false as the extra argument to collapse and expand,
              // unlike the top level.
              collapse(pos, false);
            } else {
              expand(pos, false);
            }
          }
        });
        checkBox.setOnClickListener(v -> {
          lv1.setHasPerm(checkBox.isSelected() ? 0 : 1);
          notifyDataSetChanged();
        });
        break;
      case TYPE_PERMISSION:
        final ClerkPermission permission = (ClerkPermission) item;

        checkBox.setSelected(permission.getHasPerm() == 1);
        holder.setText(R.id.tv_name, permission.getName());
        checkBox.setOnClickListener(v -> {
          permission.setHasPerm(checkBox.isSelected() ? 0 : 1);
          notifyDataSetChanged();
        });
        break;
    }
  }
}
