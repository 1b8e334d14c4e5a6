/*
 * Models one purchase or sale order: header fields, a JSON list of extra fees in otherDetail, and
 * goods lines as PurchaseItem. The fee total and unpaid amount are computed from those strings on
 * request. PurchaseItem repeats the GoodsBean naming rules. goodsType "0" marks a tire whose name
 * splits into brand, spec and pattern tokens, while other goods take brand and standard from JSON
 * in otherInfo. getTopName and getBottomName choose between the two.
 */
package com.zenrevex.jixiaowei.bean;

import android.text.TextUtils;

import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.DataTransUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.List;

public class PurchaseList implements Serializable {
    String customerName;
    /**
     * Primitive float, 0 until set; unlike the other amounts, it is not kept as text.
     */
    float customerAmount;
    String isUpdate;

    /**
     * Null or empty reads as "0".
     */
    public String getIsUpdate() {
        return TextUtils.isEmpty(isUpdate)?"0":isUpdate;
    }

    public float getCustomerAmount() {
        return customerAmount;
    }

    public void setCustomerAmount(float customerAmount) {
        this.customerAmount = customerAmount;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    String type;

    public String getType() {
        return type;
    }

    String id;
    String orderNo;
    String payType;
    String otherDetail;
    String customerId;
    String tradeDate;
    String totalCount;
    String totalProfit;
    String totalAmount;
    String remark;
    String realPay;
    List<PurchaseItem> items;

    /**
     * Parses otherDetail on every call. The TypeToken keeps the List<OtherFee> element type, so
     * Gson builds OtherFee objects. Returns null, not an empty list, when otherDetail is empty.
     */
    public List<OtherFee> getOtherDetail() {
        Type type = new TypeToken<List<OtherFee>>(){}.getType();
        return TextUtils.isEmpty(otherDetail)?null:new Gson().<List<OtherFee>>fromJson(otherDetail, type);

    }

    /**
     * Parses otherDetail twice, once for the check and once for the loop. Returns "" when there
     * are no fees; otherwise returns the float sum as text, e.g. amounts "30" and "5.5" give
     * "35.5".
     */
    public String getOtherFee() {
        if(DataTransUtil.isCollectionEmpty(getOtherDetail())){
            return "";
        }
        float fee=0;
        for (OtherFee otherFee:getOtherDetail()) {
            fee += Float.parseFloat(otherFee.getAmount());
        }
        return String.valueOf(fee);
    }
    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Null or empty becomes "" here and in getTradeDate.
     */
    public String getPayType() {
        return TextUtils.isEmpty(payType)?"":payType;
    }

    public String getTradeDate() {
        return TextUtils.isEmpty(tradeDate)?"":tradeDate;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalProfit() {
        return totalProfit;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getRealPay() {
        return realPay;
    }

    public String getRemark() {
        return remark;
    }

    public String getCustomerId() {
        return customerId;
    }

    public List<PurchaseItem> getItems() {
        return items;
    }

    /**
     * Unpaid remainder to two decimals: totalAmount "100" and realPay "60.5" give "39.50". A
     * payment above the total gives a negative result such as "-10.00".
     */
    public String getNoPay() {
        DecimalFormat df00 = new DecimalFormat("0.00");
        return df00.format(CommonUtil.parseFloat(totalAmount)-CommonUtil.parseFloat(realPay));
    }


    /**
     * Non-static inner class, so each line is tied to an enclosing PurchaseList. Its naming
     * getters mirror those of GoodsBean, with the differences noted below.
     */
    public class PurchaseItem implements Serializable {
        String id;
        String name;
        String otherInfo;
        String goodsType;
        String rating;
        String price;
        String count;
        String itemAmount;
        String itemProfit;
        String goodsId;
        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getCount() {
            return count;
        }

        public String getOtherInfo() {
            return otherInfo;
        }
        public String getGoodsType() {
            return goodsType;
        }
        public String getItemProfit() {
            return itemProfit;
        }
        public String getItemAmount() {
            return itemAmount;
        }
        public String getGoodsId() {
            return goodsId;
        }
        /**
         * "18" reads as "18PR"; null or empty reads as "".
         */
        public String getRating() {
            return TextUtils.isEmpty(rating)?"":rating+"PR";
        }
        /**
         * Only goodsType "0" is a tire; null, empty and any other value give Other.
         */
        public GoodsBean.TireType getType() {
            return  !TextUtils.isEmpty(goodsType)?(goodsType.equals("0") ? GoodsBean.TireType.Tire : GoodsBean.TireType.Other):GoodsBean.TireType.Other;
        }
        /**
         * For a rated tire, "Brand 11R22.5 P1" with rating "18" gives "Brand 11R22.5-18PR P1". Any
         * other case, including fewer than three tokens, returns the name unchanged.
         */
        public String getName(){
            if(getType()==GoodsBean.TireType.Tire &&!TextUtils.isEmpty(name)&& !TextUtils.isEmpty(getRating())){
                String[] list = name.split("\\s+");
                if(list.length>2){
                    return list[0]+" "+list[1]+"-"+getRating()+" "+list[2];
                }else{
                    return name;
                }
            }
            return name;
        }
        /**
         * Unlike GoodsBean.getTireBrand, this does not check the type, so non-tire names also
         * yield their first token.
         */
        public String getTireBrand(){
            return !TextUtils.isEmpty(name)?name.split("\\s+")[0]:"";
        }
        /**
         * Rated tire: spec, "-", rating, space, pattern. Unrated tire: the name minus its first
         * token and the following character, with Math.min giving "" for a single-token name.
         */
        public String getTirePatternASpecs(){
            String pattern="";
            if(getType()==GoodsBean.TireType.Tire &&!TextUtils.isEmpty(name)){
                if(!TextUtils.isEmpty(getRating())){
                    pattern = getTireSpec()+"-"+getRating()+" "+getTirePattern();
                }else{
                    String[] list = name.split("\\s+");
                    pattern  = name.substring(Math.min(list[0].length()+1, name.length()));
                }
            }
            return pattern;
        }

        /**
         * Second whitespace token; "" when absent or when the line is not a tire.
         */
        public String getTireSpec(){
            if(getType()== GoodsBean.TireType.Tire &&!TextUtils.isEmpty(name)){
                String[] list = name.split("\\s+");
                return list.length>1?list[1]:"";
            }else{
                return "";
            }
        }

        /**
         * Third whitespace token; "" when absent or when the line is not a tire.
         */
        public String getTirePattern(){
            if(getType()==GoodsBean.TireType.Tire && !TextUtils.isEmpty(name)){
                String[] list = name.split("\\s+");
                return list.length>2?list[2]:"";
            }else{
                return "";
            }
        }

        /**
         * Does not test the type: it parses otherInfo whenever it is non-empty and joins brand and
         * standard with a space.
         */
        public String getOtherBrandASpecs(){
            String pattern="";
            if(!TextUtils.isEmpty(otherInfo)){
                GoodsBean.OtherInfo infoBean = DataTransUtil.parseJsonToBean(otherInfo, GoodsBean.OtherInfo.class);
                pattern  = infoBean.getBrand()+" "+infoBean.getStardard();
            }
            return pattern;
        }

        /**
         * Tire rows show the brand on top and spec, rating and pattern below; other rows show the
         * name on top and brand plus standard below. Example: "Brand 11R22.5 P1" rated "18" gives
         * top "Brand" and bottom "11R22.5-18PR P1".
         */
        public String getTopName(){
            return  getType()==GoodsBean.TireType.Tire?getTireBrand():getName();
        }

        public String getBottomName(){
            return  getType()==GoodsBean.TireType.Tire?getTirePatternASpecs():getOtherBrandASpecs();
        }

    }
}
