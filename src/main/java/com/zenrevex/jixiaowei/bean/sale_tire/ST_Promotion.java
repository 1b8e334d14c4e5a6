/*
 * Serializable promotion record holding timing, limits, rich-text content, counters and three
 * lists of ST_Awards. The promotion type is stored as an int code and read back as a
 * PromotionType. The four counter getters replace empty values with "0" and the shop name getter
 * replaces them with "", so only those fields are safe to display without null checks.
 */
package com.zenrevex.jixiaowei.bean.sale_tire;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class ST_Promotion implements Serializable {
    /**
     * Integer flag written by setShopinside; it defaults to 0 when never set.
     */
    int shopinside;
    String id;
    String shopname;
    String beginTime;
    String endTime;
    String couponbeginTime;
    String couponendTime;
    String name;
    String limitation;
    String image;
    /**
     * Raw promotion code; getType and setType convert between it and a PromotionType constant.
     */
    int type;
   String context;//图文详情
    List<ST_Awards> raffleprizesList;// 获奖榜
    String writeoffcount;//核销数
    String browsecount;// 浏览数
    String receivecount;// 领取数
    String sharecount;//分享次数
    int status;
    String ids;
    String accountInfoId;


    String shopPicture;// 门店头像

    public String getIds() {
        return ids;
    }

    public String getAccountInfoId() {
        return accountInfoId;
    }

    public String getShopPicture() {
        return shopPicture;
    }

    /**
     * Null or empty shop names come back as an empty string.
     */
    public String getShopname() {
        return TextUtils.isEmpty(shopname)?"":shopname;
    }

    /**
     * Both lists, like raffleprizesList, hold ST_Awards entries and are returned and replaced as
     * whole list references.
     */
    List<ST_Awards> sellTiresShareshoprelItems;//	店铺
    List<ST_Awards> sharegoodrelList;//	商品列表



    /**
     * Returned as stored, with no default, so it may be null.
     */
    public String getPersonLimit() {
        return personLimit;
    }

    public void setPersonLimit(String personLimit) {
        this.personLimit = personLimit;
    }

    String personLimit;//	领取上限/个人


    public int getDisplayQuantity() {
        return displayQuantity;
    }

    public void setDisplayQuantity(int displayQuantity) {
        this.displayQuantity = displayQuantity;
    }

    int displayQuantity;// 是否显示剩余库存

    int overlayCoupon;// 是否叠加优惠券


    public int getOverlayCoupon() {
        return overlayCoupon;
    }

    public void setOverlayCoupon(int overlayCoupon) {
        this.overlayCoupon = overlayCoupon;
    }

    public int getSharingAward() {
        return sharingAward;
    }

    public void setSharingAward(int sharingAward) {
        this.sharingAward = sharingAward;
    }

    public List<ST_Awards> getSharegoodrelList() {
        return sharegoodrelList;
    }

    public void setSharegoodrelList(List<ST_Awards> sharegoodrelList) {
        this.sharegoodrelList = sharegoodrelList;
    }

    int sharingAward;// 分享有奖励



    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLimitation() {
        return limitation;
    }

    public void setLimitation(String limitation) {
        this.limitation = limitation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getCouponbeginTime() {
        return couponbeginTime;
    }

    public void setCouponbeginTime(String couponbeginTime) {
        this.couponbeginTime = couponbeginTime;
    }

    public String getCouponendTime() {
        return couponendTime;
    }

    public void setCouponendTime(String couponendTime) {
        this.couponendTime = couponendTime;
    }

    public int getShopinside() {
        return shopinside;
    }

    /**
     * The parameter is named type but only writes shopinside; the promotion type field stays
     * unchanged.
     */
    public void setShopinside(int type) {
        this.shopinside = type;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }



    /**
     * Maps the stored code to its constant, e.g. a stored 4 gives SECKILL. A code left at its
     * default of 0 gives DISCOUNT rather than null, and a code no constant carries gives null.
     */
    public PromotionType getType() {
        return PromotionType.getPromotionType(type);
    }
    /**
     * Stores the constant's numeric code by reading its field directly, so the argument must not
     * be null or a NullPointerException is thrown.
     */
    public void setType(PromotionType type) {
        this.type = type.type;
    }

    /**
     * Null or empty becomes "0"; other text is returned without checking that it is a number.
     */
    public String getWriteoffcount() {
        return TextUtils.isEmpty(writeoffcount)?"0":writeoffcount;
    }

    public void setWriteoffcount(String writeoffcount) {
        this.writeoffcount = writeoffcount;
    }

    public List<ST_Awards> getRaffleprizesList() {
        return raffleprizesList;
    }

    public void setRaffleprizesList(List<ST_Awards> raffleprizesList) {
        this.raffleprizesList = raffleprizesList;
    }

    /**
     * The browse, receive and share counters follow the same "0"-for-empty rule as the write-off
     * count.
     */
    public String getBrowsecount() {
        return TextUtils.isEmpty(browsecount)?"0":browsecount;
    }

    public String getReceivecount() {
        return TextUtils.isEmpty(receivecount)?"0":receivecount;
    }

    public String getSharecount() {
        return TextUtils.isEmpty(sharecount)?"0":sharecount;
    }

    public List<ST_Awards> getSellTiresShareshoprelItems() {
        return sellTiresShareshoprelItems;
    }

    public void setSellTiresShareshoprelItems(List<ST_Awards> sellTiresShareshoprelItems) {
        this.sellTiresShareshoprelItems = sellTiresShareshoprelItems;
    }
}
