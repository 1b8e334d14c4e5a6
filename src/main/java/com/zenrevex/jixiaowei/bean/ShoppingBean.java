package com.zenrevex.jixiaowei.bean;

public class ShoppingBean {
    String id;
    float price;
    int quantity;

    public String getId() {
        return id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public static ShoppingBean initWithProduct(Consumables consumables) {
        ShoppingBean bean = new ShoppingBean();
        bean.id = consumables.getId();
        bean.price = consumables.getPrice();
        bean.quantity = 1;
        return bean;
    }

    public float getTotalPrice() {
        return price * quantity;
    }
}
