/*
 * Order record for consumables. It holds ids, pay type and time, order number, total money, the
 * member's Address, express type and tracking number, plus two separate OrderItem lists, items and
 * itemList. Each line item exposes only its first picture, taken through DataTransUtil.
 */
package com.zenrevex.jixiaowei.bean;

import com.zenrevex.jixiaowei.utils.DataTransUtil;

import java.util.List;

public class ConsumablesOrder {
    String id;
    @SuppressWarnings("unused")
    String totalPrice;
    String payType;
    String payTime;
    String orderNo;
    List<OrderItem> items;
    String totalMoney;
    Address memberInfo;
    /**
     * An unset expressType stays 0, the default for an int, and this class gives its values no
     * meaning.
     */
    int expressType;
    String trackNumber;
    /**
     * itemList is a separate field from items, each with its own getter, so the two can hold
     * different contents.
     */
    List<OrderItem> itemList;

    @SuppressWarnings("unused")
    public void setExpressType(int expressType) {
        this.expressType = expressType;
    }

    public void setTrackNumber(String trackNumber) {
        this.trackNumber = trackNumber;
    }

    public int getExpressType() {
        return expressType;
    }

    public String getTrackNumber() {
        return trackNumber;
    }

    public String getId() {
        return id;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public List<OrderItem> getItems() {
        return items;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public Address getMemberInfo() {
        return memberInfo;
    }

    public List<OrderItem> getItemList() {
        return itemList;
    }

    /**
     * Static nested class, so it can be created without an order instance. All of its values,
     * including price and count, are strings.
     */
    public static class OrderItem {
        String consumableId;
        String price;
        String id;
        String count;
        String orderId;
        String name;
        String picture;

        public String getId() {
            return id;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getConsumableId() {
            return consumableId;
        }

        public String getCount() {
            return count;
        }
        /**
         * Returns only the first picture, taken from the raw field by DataTransUtil.getFirstPic.
         */
        public String getPicture() {
            return DataTransUtil.getFirstPic(picture);
        }
    }

}
