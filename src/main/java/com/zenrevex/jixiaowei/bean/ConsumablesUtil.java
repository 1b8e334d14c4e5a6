/*
 * Process-wide list of GoodsBean entries behind a lazily created singleton. add and remove change
 * the list, getTotalPrice sums the total of each entry, and clearAll empties it.
 */
package com.zenrevex.jixiaowei.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConsumablesUtil implements Serializable{
    private static ConsumablesUtil instance;
    private List<GoodsBean> mList = new ArrayList<>();
    /**
     * Creates the instance on the first call, without any locking.
     */
    public static ConsumablesUtil getInstance(){
        if (instance == null)
            instance = new ConsumablesUtil();
        return instance;
    }

    private ConsumablesUtil(){

    }
    public boolean add(GoodsBean goods){
        return mList.add(goods);
    }

    public boolean remove(GoodsBean goods){
        return mList.remove(goods);
    }

    /**
     * Each total is parsed as a float and the sum is returned as text. For example, "12.5" and "3"
     * give "15.5", and an empty list gives "0.0". A null or non-numeric total throws.
     */
    public String getTotalPrice(){
        float totalPrice = 0;
        for (GoodsBean goods : mList) {
            totalPrice += Float.parseFloat(goods.getTotal());
        }
        return String.valueOf(totalPrice);
    }

    public void clearAll() {
        mList.clear();
    }
    public List<GoodsBean> getGoodsList() {
        // Returns the live list, so changes made by a caller also change the stored list.
        return mList;
    }
}
