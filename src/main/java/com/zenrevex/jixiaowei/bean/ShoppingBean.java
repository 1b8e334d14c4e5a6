/*
 * Cart line pairing one Consumables product with a quantity. initWithProduct starts the quantity
 * at 1.
 */
package com.zenrevex.jixiaowei.bean;

public class ShoppingBean {
    Consumables product;
    int quantity;

    public static ShoppingBean initWithProduct(Consumables product) {
        ShoppingBean bean = new ShoppingBean();
        bean.product = product;
        bean.quantity = 1;
        return bean;
    }

    public Consumables getProduct() {
        return product;
    }

    public String getId() {
        return product.getId();
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Unit price times quantity: price 25.5 and quantity 3 give 76.5. A null product throws here
     * and in getId.
     */
    public float getTotalPrice() {
        return product.getPrice() * quantity;
    }
}
