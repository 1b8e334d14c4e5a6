/*
 * Keeps one process-wide selection of goods for a purchase in a HashMap keyed by goods id, held by
 * a lazily created singleton. Entries come from a GoodsBean, a ready Goods, or the lines of an
 * existing purchase. Callers then read totals, check for blank price or count, copy the entries
 * out, or collect the ids of entries not flagged lastPrice. The state lives as long as the
 * instance, so clearAll must be called before starting a new selection. Every list returned
 * follows HashMap order, not the order of adding.
 */
package com.zenrevex.jixiaowei.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc: 选择进货商品工具
 */

public class SelectGoodsUtil {
    private static SelectGoodsUtil instance;
    private Map<String, Goods> mGoodsList = new HashMap<>();

    /**
     * Creates the single instance on the first call and returns that same object afterwards; no
     * locking is done.
     */
    public static SelectGoodsUtil getInstance() {
        if (instance == null) {
            instance = new SelectGoodsUtil();
        }
        return instance;
    }

    /**
     * 将商品存入购物车
     */
    public void add(GoodsBean goodsBean) {
        // The key is the bean's getId(). A Goods built by Goods.init replaces any entry under that
        // key, so values edited on the old entry object are dropped.
        String key = goodsBean.getId();
        mGoodsList.put(key, Goods.init(goodsBean));
    }

    public void add(Goods goods) {
        // This overload keys by getGoodsId(), while the GoodsBean overload keys by getId(). The
        // two only land on the same entry when those ids are equal.
        mGoodsList.put(goods.getGoodsId(), goods);
    }

    /**
     * 将商品移出购物车
     */
    public void remove(String key) {
        // An absent key leaves the map untouched and reports nothing back.
        if (mGoodsList.containsKey(key)) {
            mGoodsList.remove(key);
        }
    }

    /**
     * 清空购物车
     */
    public void clearAll() {
        mGoodsList.clear();
    }

    /**
     * 将购物车转换为购物车清单
     */
    public List<Goods> getGoodsList() {
        // Returns a new list each time, so adding to or removing from it does not change the
        // selection. The Goods objects themselves are shared, though, so editing one edits the
        // entry.
        List<Goods> goodsList = new ArrayList<>();
        for (Goods shoppingBean : mGoodsList.values()) {
            goodsList.add(shoppingBean);
        }
        return goodsList;
    }

    public boolean contains(String key) {
        return mGoodsList.containsKey(key);
    }


    /**
     * Only an existing entry is changed: it is flagged lastPrice and given the price, which drops
     * it from getNewKeyList. An unknown key returns false and adds nothing.
     */
    public boolean setGoodsLastPrice(String key, String lastPrice) {
        if (mGoodsList.containsKey(key)) {
            mGoodsList.get(key).setLastPrice(true);
            mGoodsList.get(key).setPrice(lastPrice);
            return true;
        }
        return false;
    }

    public float getTotalPrice() {
        // Sums each entry's float total; an empty selection gives 0. Two entries with totals 10.5
        // and 4 give 14.5.
        float totalPrice = 0;
        for (Goods value : mGoodsList.values()) {
            totalPrice += value.getTotalPrice();
        }
        return totalPrice;
    }

    public int getTotalCount() {
        // Sums the entry counts; an empty selection gives 0.
        int totalQuantity = 0;
        for (Goods value : mGoodsList.values()) {
            totalQuantity += value.getCount();
        }
        return totalQuantity;
    }

    /**
     * 判断数量和单价
     */
    public boolean isGoodsEmpty() {
        // Returns true at the first entry whose price or count text is null or empty. An empty
        // selection returns false.
        for (Goods value : mGoodsList.values()) {
            if (TextUtils.isEmpty(value.getPriceStr()) || TextUtils.isEmpty(value.getCountStr())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获得新商品数组
     */
    public List<String> getNewKeyList() {
        // Collects the goodsIds of entries whose lastPrice flag is false. Entries from the
        // purchase-line add, or marked by setGoodsLastPrice, are left out.
        List<String> keyList = new ArrayList<>();
        for (Goods value : mGoodsList.values()) {
            if (!value.lastPrice)
                keyList.add(value.getGoodsId());
        }
        return keyList;
    }

    /**
     * A null list throws NullPointerException at the loop.
     */
    public void add(List<PurchaseList.PurchaseItem> goodsDetails) {
        for (PurchaseList.PurchaseItem value : goodsDetails) {
            // Entries are built from purchase lines and keyed by goodsId. Same-keyed entries are
            // replaced and the rest are kept; they keep the order's own price.
            Goods goods = new Goods();
            goods.setLastPrice(true);
            goods.setPrice(value.getPrice());
            goods.setCount(value.getCount());
            goods.setTotalPrice(value.getItemAmount());
            goods.setGoodsName(value.getName());
            goods.setGoodsId(value.getGoodsId());
            // Both the line id and the goodsId are stored on the entry, but only goodsId is used
            // as the map key.
            goods.setId(value.getId());
            mGoodsList.put(value.getGoodsId(), goods);
        }
    }
}
