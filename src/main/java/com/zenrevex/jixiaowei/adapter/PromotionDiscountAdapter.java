/*
 * Binds discount reward rows on top of BasePromotionAdapter. Each row has an editable name and
 * discount, and two radio buttons that choose whether the discount covers all goods (use type 0)
 * or a chosen set (use type 1). Each row also has a nested horizontal list of chosen goods that
 * ends in an add tile. The radio buttons write the use type back into the ST_Awards item and empty
 * its goods list when all goods is picked. Tapping the add tile calls the GoodsListerner with type
 * 0 and the row's adapter position.
 */
package com.zenrevex.jixiaowei.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.sale_tire.ST_Awards;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

/**
 * 设置活动-折扣设置
 */
public class PromotionDiscountAdapter extends BasePromotionAdapter {


    /**
     * Stores the callback the add-goods tile calls. The field is read only when the tile is
     * tapped, so it must be set before the user can tap it.
     */
    public void setGoodsListerner(GoodsListerner goodsListerner) {
        this.mGoodsListerner = goodsListerner;
    }

    /**
     * The host implements this to open goods selection for one row; position is the adapter
     * position of the row whose add tile was tapped.
     */
    public interface GoodsListerner {
        void selectGoodsClick(int type, int position);//type : 0  选择商品
    }

    GoodsListerner mGoodsListerner;

    public PromotionDiscountAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ST_Awards item) {
        super.convert(helper, item);
        // tv_name and tv_discount are EditTexts. They are filled here, before this bind's watchers
        // are attached below, so filling them never triggers those watchers.
        helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_discount, item.getDiscount());
        RadioButton rb_allUse = helper.getView(R.id.rb_all_use);
        RadioButton rb_partUse = helper.getView(R.id.rb_part_use);
        LinearLayout allUseView = helper.getView(R.id.allUseView);
        LinearLayout partUseView = helper.getView(R.id.partUseView);
        RecyclerView goodsSelectView = helper.getView(R.id.goodsSelectView);
        Log.e("ffdsfs", helper.getAdapterPosition() + ":" + DataTransUtil.parseBeanToJson(item.getSellTiresAvailables()));
        // The nested RecyclerView keeps its adapter when the row view is recycled. A null adapter
        // therefore means this view was never bound, and the adapter and footer are built once;
        // later binds only swap in the item's goods.
        SelectImageAdapter selectImageAdapter = (SelectImageAdapter) goodsSelectView.getAdapter();
        if (selectImageAdapter == null) {
            Log.e("ffdsfs", helper.getAdapterPosition() + "selectImageAdapter is null");
            //尾部：添加商品
            View footView = LayoutInflater.from(mContext).inflate(R.layout.item_select_pic, null);
            ((ImageView) footView.findViewById(R.id.iv_pic)).setImageResource(R.drawable.pic_add);
            footView.findViewById(R.id.iv_del).setVisibility(View.GONE);
            // The footer listener reads getAdapterPosition at tap time instead of a captured
            // position. It still points at the row the holder currently shows, even after the
            // holder has been rebound to another item.
            footView.setOnClickListener(v -> {
                mGoodsListerner.selectGoodsClick(0, helper.getAdapterPosition());
            });
            // item_select_pic serves both the goods tiles and the footer; the footer hides its
            // delete icon and shows pic_add instead.
            selectImageAdapter = new SelectImageAdapter(R.layout.item_select_pic, item.getSellTiresAvailables());//商品
            selectImageAdapter.addFooterView(footView);
            RecyclerViewHelper.initRecyclerViewH(mContext, goodsSelectView, selectImageAdapter);
        } else {
            Log.e("ffdsfs", helper.getAdapterPosition() + ":selectImageAdapter not null");
            // Points the reused nested adapter at this item's goods, so a recycled row does not
            // keep showing the previous item's goods.
            selectImageAdapter.setNewData(item.getSellTiresAvailables());
        }

        // Listeners are removed before the checked state is restored. Otherwise setChecked would
        // fire the previous item's listeners and write into the wrong ST_Awards.
        rb_allUse.setOnCheckedChangeListener(null);
        rb_partUse.setOnCheckedChangeListener(null);
        // Use type 0 checks all-use at full opacity, dims part-use to 0.5, hides the goods list
        // and empties the item's goods. Any other value is treated as part use, with the opacities
        // swapped and the goods list shown.
        if (item.getUseType() == 0) {
            rb_allUse.setChecked(true);
            rb_partUse.setChecked(false);
            allUseView.setAlpha(1f);
            partUseView.setAlpha(0.5f);
            goodsSelectView.setVisibility(View.GONE);
            // This clear runs on every bind of a type-0 row, so a type-0 item never keeps selected
            // goods. getSellTiresAvailables must not return null here.
            item.getSellTiresAvailables().clear();
        } else {
            rb_partUse.setChecked(true);
            rb_allUse.setChecked(false);
            allUseView.setAlpha(0.5f);
            partUseView.setAlpha(1f);

            goodsSelectView.setVisibility(View.VISIBLE);
        }
        // Each listener unchecks the other button itself. That call fires the other listener with
        // isChecked false, which does nothing, so the two never loop.
        rb_allUse.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                item.setUseType(0);
                rb_partUse.setChecked(false);
                allUseView.setAlpha(1f);
                partUseView.setAlpha(0.5f);
                goodsSelectView.setVisibility(View.GONE);
                item.getSellTiresAvailables().clear();
            }
        });
        rb_partUse.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Switching to part use keeps whatever goods the list already holds and only
                // reveals the goods row.
                item.setUseType(1);
                rb_allUse.setChecked(false);
                allUseView.setAlpha(0.5f);
                partUseView.setAlpha(1f);

                goodsSelectView.setVisibility(View.VISIBLE);
            }
        });


        //复用的EditText上可能还挂着上一次的TextWatcher（存在Tag中），先移除再添加新的
        EditText et_name = helper.getView(R.id.tv_name);
        if (et_name.getTag() instanceof TextWatcher) {
            et_name.removeTextChangedListener((TextWatcher) et_name.getTag());
        }
        // The watcher is built fresh on each bind so that the removal above always detaches
        // exactly the one added last time.
        TextWatcher whatch2 = new TextWatcher() {
            public void afterTextChanged(Editable ss) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        et_name.addTextChangedListener(whatch2);
        et_name.setTag(whatch2);

        // The discount field follows the same remove-then-add pattern, with its own watcher kept
        // in its own tag.
        EditText et_dis = helper.getView(R.id.tv_discount);
        if (et_dis.getTag() instanceof TextWatcher) {
            et_dis.removeTextChangedListener((TextWatcher) et_dis.getTag());
        }
        TextWatcher whatch1 = new TextWatcher() {
            public void afterTextChanged(Editable ss) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        et_dis.addTextChangedListener(whatch1);
        et_dis.setTag(whatch1);
    }


}
