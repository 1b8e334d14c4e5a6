package com.zenrevex.jixiaowei.contants;

public class IdentifierConst {
    /**
     * What a WeChat payment was started for: 117 recharge, 123 consumables order.
     */
    public static int payFromType;
}
