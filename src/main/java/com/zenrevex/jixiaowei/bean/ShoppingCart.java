/*
 * Keeps a singleton cart of consumables in a HashMap keyed by consumable id, with a ShoppingBean
 * per id holding its quantity. push adds one unit and pop removes one. Every change to the map
 * posts a ShoppingCartChangeEvent on the default EventBus so subscribers can re-read the cart. The
 * totals, per-product lookups and list copy only read the map and post nothing. Lists returned
 * follow HashMap order.
 */
package com.zenrevex.jixiaowei.bean;

import com.zenrevex.jixiaowei.bean.event.ShoppingCartChangeEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * desc: 单例类，供各个Activity共享SharedProducts信息，用于实现暂存用户已选中的商品功能。
 */

public class ShoppingCart implements Serializable {
    private static ShoppingCart instance;
    private Map<String, ShoppingBean> mShoppingList = new HashMap<>();

    /**
     * Creates the single cart on the first call and returns that same object afterwards; no
     * locking is done.
     */
    public static ShoppingCart getInstance() {
        if (instance == null) {
            instance = new ShoppingCart();
        }
        return instance;
    }

    /**
     * 发送购物车变化事件
     */
    private void sendChangeEvent() {
        // The event carries no data, so subscribers have to query the cart again for the new
        // state.
        EventBus.getDefault().post(new ShoppingCartChangeEvent());
    }

    /**
     * 将商品存入购物车
     */
    public boolean push(Consumables mConsumables) {
        String mKey = mConsumables.getId();
        // The empty-cart branch only skips the lookup. For a new id both branches store a fresh
        // bean from initWithProduct and post one event.
        if (mShoppingList.isEmpty()) {
            ShoppingBean newEntity = ShoppingBean.initWithProduct(mConsumables);
            mShoppingList.put(mKey, newEntity);
            sendChangeEvent();
        } else {
            ShoppingBean mShoppingBean = null;
            if (mShoppingList.containsKey(mKey)) {
                mShoppingBean = mShoppingList.get(mKey);
            }
            if (mShoppingBean == null) {
                mShoppingBean = ShoppingBean.initWithProduct(mConsumables);
            } else {
                // For an existing id the quantity goes up by one on the stored object. The put
                // below stores that same object again.
                mShoppingBean.setQuantity(mShoppingBean.getQuantity() + 1);
            }
            mShoppingList.put(mKey, mShoppingBean);
            sendChangeEvent();
        }
        // push has no failure path, so it returns true on every call.
        return true;
    }

    /**
     * 将商品弹出购物车
     */
    public boolean pop(Consumables mConsumables) {
        String mKey = mConsumables.getId();
        // Quantity 2 becomes 1 and the entry is kept; quantity 1 removes the entry. Both return
        // true and post an event. An absent id, or a stored quantity of 0 or less, returns false
        // and posts nothing.
        if (mShoppingList.containsKey(mKey)) {
            ShoppingBean mShoppingBean = mShoppingList.get(mKey);
            int quantity = mShoppingBean.getQuantity();
            if (quantity > 1) {
                quantity--;
                mShoppingBean.setQuantity(quantity);
                mShoppingList.put(mKey, mShoppingBean);
                sendChangeEvent();
                return true;
            } else if (quantity == 1) {
                mShoppingList.remove(mKey);
                sendChangeEvent();
                return true;
            }
        }
        return false;
    }

    /**
     * 清空购物车
     */
    public void clearAll() {
        // The event is posted even when the cart was already empty.
        mShoppingList.clear();
        sendChangeEvent();
    }

    /**
     * 获取购物车的总价格
     */
    public float getTotalPrice() {
        // Sums each entry's total price; an empty cart gives 0.
        float totalPrice = 0;
        for (ShoppingBean value : mShoppingList.values()) {
            totalPrice += value.getTotalPrice();
        }
        return totalPrice;
    }

    /**
     * 获取购物车的总数量
     */
    public int getTotalQuantity() {
        // Sums the unit quantities of all entries, so two of A and one of B give 3.
        int totalQuantity = 0;
        for (ShoppingBean value : mShoppingList.values()) {
            totalQuantity += value.getQuantity();
        }
        return totalQuantity;
    }

    /***
     * 获取商品的数量
     */
    public int getQuantityForProduct(Consumables mConsumables) {
        // Returns 0 when the consumable is not in the cart.
        int goodsQuantity = 0;
        String mKey = mConsumables.getId();
        if (mShoppingList.containsKey(mKey)) {
            goodsQuantity = mShoppingList.get(mKey).getQuantity();
        }
        return goodsQuantity;
    }

    /**
     * 获取商品总价
     */
    public float getTotalPriceForProduct(Consumables mConsumables) {
        // Returns 0 when the consumable is not in the cart; otherwise returns the entry's own
        // total.
        float singleGoodsTotalPrice = 0;
        String mKey = mConsumables.getId();
        if (mShoppingList.containsKey(mKey)) {
            singleGoodsTotalPrice = mShoppingList.get(mKey).getTotalPrice();
        }
        return singleGoodsTotalPrice;
    }

    /**
     * 将购物车转换为购物车清单
     */
    public List<ShoppingBean> getShoppingList() {
        // Copies the entries into a new list. Changes to the list leave the map alone, but the
        // beans inside it are the cart's own objects.
        List<ShoppingBean> shoppingBeanList = new ArrayList<>();
        for (ShoppingBean shoppingBean : mShoppingList.values()) {
            shoppingBeanList.add(shoppingBean);
        }
        return shoppingBeanList;
    }
}
