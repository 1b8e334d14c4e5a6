/*
 * Lists promotion kinds, each pairing a numeric code from 0 to 9 with a Chinese display name. The
 * code is what toString returns and what getPromotionType searches for.
 */
package com.zenrevex.jixiaowei.bean.sale_tire;

public enum PromotionType {

    DISCOUNT(0, "限时折扣"),

    FULL_REDUCTION(1, "满减"),

    FULL_GIVE(2, "满送"),

    BUY_GIVE(3, "买送"),

    SECKILL(4, "秒杀"),

    BARGAIN(5, "砍价"),

    GROUP_BUY(6, "团购"),

    LOTTERY(7, "抽奖"),

    SECOND_HALF_PRICE(8, "第二件半价"),

    RECHARGE_FREE(9, "充值免单");

    public String getName() {
        return name;
    }



    /**
     * Changes the name on the shared constant, so every holder of that constant sees the new
     * value.
     */
    public void setName(String name) {
        this.name = name;
    }
    public void setType(int type) {
        this.type = type;
    }
    int type;

    PromotionType(int type, String name) {
        this.type = type;
        this.name = name;
    }
    String name;

    @Override
    public String toString() {
        return String.valueOf(type);
    }
    public int getType() {
        return type;
    }
    /**
     * Scans values() in order and returns null for a code that no constant carries, e.g. 10.
     */
    public static PromotionType getPromotionType(int type){
        for (PromotionType value: values()) {
            if (value.getType()==type){
                return value;
            }
        }
        return null;
    }
}
