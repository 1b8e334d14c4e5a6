/*
 * Declares a BaseBean subclass with an empty nested SaleItem type; neither adds fields or
 * behaviour.
 */
package com.zenrevex.jixiaowei.bean;

public class SaleListBean extends BaseBean {
    public static class SaleItem {
    }
}
