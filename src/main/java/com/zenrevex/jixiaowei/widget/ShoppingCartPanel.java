/*
 * A LinearLayout that inflates its cart layout into itself, binds views with ButterKnife and lists
 * the products held by the shared ShoppingCart singleton. The list is rebuilt only when
 * refreshPanel is called. The clear handler empties the singleton but does not refresh the list
 * itself, so a caller must call refreshPanel to show the change.
 */
package com.zenrevex.jixiaowei.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.ConsumablesListAdapter;
import com.zenrevex.jixiaowei.bean.Consumables;
import com.zenrevex.jixiaowei.bean.ShoppingBean;
import com.zenrevex.jixiaowei.bean.ShoppingCart;
import com.zenrevex.jixiaowei.utils.helper.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Bottom-sheet view listing the cart, with quantity controls and a clear button.
 */
public class ShoppingCartPanel extends LinearLayout {
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private final ConsumablesListAdapter mAdapter = new ConsumablesListAdapter(R.layout.item_consumables_list);

    public ShoppingCartPanel(Context context) {
        super(context);
        inflate(context, R.layout.layout_shopping_cart_panel, this);
        // Binding must come after inflate because it looks up rv_list and tv_clear among the
        // inflated children, and the list setup below needs rvList to be set.
        ButterKnife.bind(this);
        RecyclerViewHelper.initRecyclerViewV(context, rvList, mAdapter);
    }

    public void refreshPanel() {
        List<Consumables> products = new ArrayList<>();
        // Only each entry's product reaches the adapter, one row per entry; an empty cart produces
        // an empty list.
        for (ShoppingBean bean : ShoppingCart.getInstance().getShoppingList()) {
            products.add(bean.getProduct());
        }
        mAdapter.setNewData(products);
    }

    @OnClick(R.id.tv_clear)
    void clear() {
        ShoppingCart.getInstance().clearAll();
    }
}
