/*
 * Base for editable award lists that grow and shrink only at the tail. Only the last row shows the
 * add icon, and it also shows the remove icon unless it is the only row. Subclasses supply the
 * layout, and taps on the name go to the child-click listener.
 */
package com.zenrevex.jixiaowei.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Awards;

public abstract class BasePromotionAdapter extends BaseQuickAdapter<ST_Awards, BaseViewHolder> {


  public BasePromotionAdapter(int layoutResId) {
    super(layoutResId);
  }

  @Override
  protected void convert(@NonNull BaseViewHolder helper, ST_Awards item) {
    helper.setText(R.id.tv_ac_name, item.getName())
          .addOnClickListener(R.id.tv_ac_name);

    ImageView ivRemove = helper.getView(R.id.iv_remove);
    ImageView ivAdd = helper.getView(R.id.iv_add);

    ivRemove.setOnClickListener(v -> {
      getData().remove(helper.getAdapterPosition());
      // Rebinding every row moves the add and remove icons onto the new last row.
      notifyDataSetChanged();
    });

    ivRemove.setVisibility(View.GONE);
    ivAdd.setVisibility(View.GONE);

    if (helper.getAdapterPosition() == getData().size() - 1) {
      ivAdd.setVisibility(View.VISIBLE);
      if (helper.getAdapterPosition() != 0) {
        ivRemove.setVisibility(View.VISIBLE);
      }
    }
  }


}
