/*
 * Keeps one process-wide list of OtherFee entries behind a lazily created singleton, with add,
 * remove, clear and a summed total.
 */
package com.zenrevex.jixiaowei.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OtherFeeUtil implements Serializable {

    /**
     * Created by the first getInstance call; every later call returns the same object. The list is
     * therefore shared by all callers until clearAll.
     */
    private static OtherFeeUtil instance;

    public static OtherFeeUtil getInstance() {
        if (instance == null) {
            instance = new OtherFeeUtil();
        }
        return instance;
    }

    private OtherFeeUtil() {
    }

    private List<OtherFee> mList = new ArrayList<>();

    public boolean add(OtherFee otherFee) {
        return mList.add(otherFee);
    }

    /**
     * A null list adds nothing and returns true.
     */
    public boolean add(List<OtherFee> otherFeeList) {
        return otherFeeList == null ? true : mList.addAll(otherFeeList);
    }

    public boolean remove(OtherFee otherFee) {
        return mList.remove(otherFee);
    }

    /**
     * Sums every amount as float: "10" and "2.5" give "12.5", and an empty list gives "0.0". Each
     * amount must be numeric text.
     */
    public String getTotalPrice() {
        float totalPrice = 0;
        for (OtherFee otherFee : mList) {
            totalPrice += Float.parseFloat(otherFee.getAmount());
        }
        return String.valueOf(totalPrice);
    }

    public void clearAll() {
        mList.clear();
    }

    /**
     * Returns the live list, so changes made through it affect later totals.
     */
    public List<OtherFee> getOtherFeeList() {
        return mList;
    }
}
