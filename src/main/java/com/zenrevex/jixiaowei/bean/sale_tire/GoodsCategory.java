/*
 * Goods category with id and name, built from a name alone or from a name and an id.
 */
package com.zenrevex.jixiaowei.bean.sale_tire;

public class GoodsCategory {
    String id;
    String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public GoodsCategory(String name) {
        this.name = name;
    }

    public GoodsCategory(String name, String id) {
        this.name = name;
        this.id = id;
    }

    /**
     * Returns the name, so a view that renders items through toString, such as an ArrayAdapter,
     * shows the category name. A null name returns null.
     */
    @Override
    public String toString() {
        return name;
    }
}
