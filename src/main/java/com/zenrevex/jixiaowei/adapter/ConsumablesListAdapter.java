/*
 * Binds each Consumables row to the quantity the ShoppingCart singleton holds for it, which is
 * looked up afresh on every bind. The count and minus button appear only when something is in the
 * cart, and the add button is hidden for sold-out items. Taps go straight to the cart's push and
 * pop.
 */
package com.zenrevex.jixiaowei.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.bean.Consumables;
import com.zenrevex.jixiaowei.bean.ShoppingCart;
import com.zenrevex.jixiaowei.utils.GlideUtils;

/**
 * Consumables rows showing the quantity in the cart; iv_add and iv_minus change the cart.
 */
public class ConsumablesListAdapter extends BaseQuickAdapter<Consumables, BaseViewHolder> {

    public ConsumablesListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Consumables item) {
        // For example, quantity 0 hides tv_count and iv_minus, and quantity 2 shows both with "2".
        int quantity = ShoppingCart.getInstance().getQuantityForProduct(item);
        GlideUtils.load(mContext, item.getSinglePicture(), (ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_price, "￥" + item.getPrice())
                .setText(R.id.tv_count, String.valueOf(quantity))
                .setVisible(R.id.tv_count, quantity > 0)
                .setVisible(R.id.iv_minus, quantity > 0)
                .setVisible(R.id.iv_add, !item.isSoldOut());
        // These listeners are replaced on every bind, so a recycled row always acts on the item it
        // currently shows.
        helper.getView(R.id.iv_add).setOnClickListener(v -> ShoppingCart.getInstance().push(item));
        helper.getView(R.id.iv_minus).setOnClickListener(v -> ShoppingCart.getInstance().pop(item));
    }
}
