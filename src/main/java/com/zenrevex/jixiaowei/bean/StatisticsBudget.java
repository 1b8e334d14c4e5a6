/*
 * Name and numeric value pair with no setters.
 */
package com.zenrevex.jixiaowei.bean;

public class StatisticsBudget {
    String name;
    float value;

    public String getName() {
        return name;
    }

    public float getValue() {
        return value;
    }
}
