/*
 * Serializable wrapper for one tyre number string.
 */
package com.zenrevex.jixiaowei.bean;

import java.io.Serializable;

public class TireNumberItem implements Serializable {
    String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * The no-arg constructor leaves number null. The other constructor sets it at creation.
     */
    public TireNumberItem() {
    }

    public TireNumberItem(String number) {
        this.number = number;
    }
}
