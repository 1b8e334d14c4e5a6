/*
 * Holds one stock item as string fields and derives display text from them. The type code decides
 * the path. Code "0" makes a tire, whose name is split on whitespace into brand, spec and pattern
 * tokens and combined with a "PR"-suffixed rating. Any other code takes brand and standard from
 * the JSON in otherInfo through the nested OtherInfo class. Numeric fields stay strings and are
 * parsed on each read, so count, price and totalCost must hold numbers or be empty.
 */
package com.zenrevex.jixiaowei.bean;

import android.text.TextUtils;
import android.util.Log;

import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.DataTransUtil;

import java.io.Serializable;
import java.text.DecimalFormat;

public class GoodsBean implements Serializable {
    String id;
    String type;
    String brandId;
    String linesId;
    String standardId;
    String name;
    String rating;
    String price;
    String count;
    String warningCount;
    String otherInfo;
    String remark;
    String picture;
    String totalCost;
    /**
     * Selection flag, false until setSelect changes it; no other field affects it.
     */
    boolean isSelect=false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Goes through CommonUtil.parseFloat and returns a boxed Float; getCostPrice unboxes it in its
     * arithmetic and comparisons.
     */
    public Float getTotalCost() {
        return CommonUtil.parseFloat(totalCost);
    }

    /**
     * Only the exact code "0" maps to Tire. Null, empty and every other code map to Other, so any
     * unknown value reads back as Other.
     */
    public TireType getType() {
        return  !TextUtils.isEmpty(type)?(type.equals("0") ? TireType.Tire : TireType.Other):TireType.Other;
    }
    /**
     * Raw stored code, unlike getType, which folds it into the enum.
     */
    public String getTypeStr() {
        return type;
    }

    /**
     * Stores the enum's code string, "0" or "1", which getType maps back to the enum.
     */
    public void setType(TireType type) {
        this.type = type.getValue();
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getLinesId() {
        return linesId;
    }

    public void setLinesId(String linesId) {
        this.linesId = linesId;
    }

    public String getStandardId() {
        return standardId;
    }

    public void setStandardId(String standardId) {
        this.standardId = standardId;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Appends "PR" to a non-empty rating, so "16" becomes "16PR". An empty or null rating gives
     * "", which the name builders below test to decide whether to insert it.
     */
    public String getRating() {
        return TextUtils.isEmpty(rating)?"":rating+"PR";
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getPrice() {
        return price;
    }
    /**
     * Unit cost as totalCost divided by count, to two decimals: totalCost "1000" and count "3"
     * give "333.33". A zero count or a zero cost returns "0.00" without dividing.
     */
    public String getCostPrice(){
        DecimalFormat df = new DecimalFormat("######0.00");
        return getCount()!=0&&getTotalCost()!=0?df.format(getTotalCost()/getCount()):"0.00";
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Empty or null count reads as 0; otherwise count must be integer text for Integer.parseInt.
     */
    public int getCount() {
        return TextUtils.isEmpty(count)?0:Integer.parseInt(count);
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getWarningCount() {
        return warningCount;
    }

    public void setWarningCount(String warningCount) {
        this.warningCount = warningCount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    /**
     * For a rated tire, inserts the rating after the second token: "Brand 295/80R22.5 P1" with
     * rating "16" becomes "Brand 295/80R22.5-16PR P1". Tokens after the third are dropped. Names
     * with fewer than three tokens, unrated tires and non-tire items return the stored name
     * unchanged.
     */
    public String getName(){
        if(getType()==TireType.Tire &&!TextUtils.isEmpty(name)&& !TextUtils.isEmpty(getRating())){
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
     * First whitespace-separated token of a tire name, or "" for other items and empty names. A
     * name starting with whitespace yields an empty first token.
     */
    public String getTireBrand(){
        return getType()==TireType.Tire &&!TextUtils.isEmpty(name)?name.split("\\s+")[0]:"";
    }
    /**
     * Second token, or "" when the name has a single token or the item is not a tire.
     */
    public String getTireSpec(){
        if(getType()==TireType.Tire &&!TextUtils.isEmpty(name)){
            String[] list = name.split("\\s+");
            return list.length>1?list[1]:"";
        }else{
            return "";
        }
    }

    /**
     * Third token, found the same way as in getTireSpec.
     */
    public String getTirePattern(){
        if(getType()==TireType.Tire && !TextUtils.isEmpty(name)){
            String[] list = name.split("\\s+");
            return list.length>2?list[2]:"";
        }else{
            return "";
        }
    }

    /**
     * Tire name without its brand. With a rating, it rebuilds spec, rating and pattern, e.g.
     * "295/80R22.5-16PR P1". Without a rating, it cuts the first token and the one character after
     * it. Math.min stops a one-token name such as "Brand" from overrunning and gives "".
     */
    public String getTirePatternASpecs(){
        String pattern="";
        if(getType()==TireType.Tire &&!TextUtils.isEmpty(name)){
            if(!TextUtils.isEmpty(getRating())){
                Log.e("ajigjioag",name+"\n"+getTireSpec()+"\n"+getTirePattern());
                pattern = getTireSpec()+"-"+getRating()+" "+getTirePattern();
            }else{
                String[] list = name.split("\\s+");
                pattern  = name.substring(Math.min(list[0].length()+1, name.length()));
            }
        }
        return pattern;
    }
    public String getOtherBrandASpecs(){
        String pattern="";
        if(getType()==TireType.Other&&!TextUtils.isEmpty(otherInfo)){
            // Parses otherInfo into OtherInfo on every call, as do getOtherBrand and
            // getOtherSpecs. Joins brand and standard with one space; tires and an empty otherInfo
            // give "".
            OtherInfo infoBean = DataTransUtil.parseJsonToBean(otherInfo, OtherInfo.class);
            pattern  = infoBean.getBrand()+" "+infoBean.getStardard();
        }
        return pattern;
    }
    public String getOtherBrand(){
        String brand="";
        if(getType()==TireType.Other&&!TextUtils.isEmpty(otherInfo)){
            OtherInfo infoBean = DataTransUtil.parseJsonToBean(otherInfo, OtherInfo.class);
            brand  = infoBean.getBrand();
        }
        return brand;
    }
    public String getOtherSpecs(){
        String specs="";
        if(getType()==TireType.Other&&!TextUtils.isEmpty(otherInfo)){
            OtherInfo infoBean = DataTransUtil.parseJsonToBean(otherInfo, OtherInfo.class);
            specs = infoBean.getStardard();
        }
        return specs;
    }

    /**
     * Line total as float price times count: "12.5" and "4" give "50.0". Either field empty gives
     * "0"; otherwise both must be numeric text.
     */
    public String getTotal(){
        if(!TextUtils.isEmpty(price)&&!TextUtils.isEmpty(count)){
            float f = Float.parseFloat(price) * Float.parseFloat(count);
            return String.valueOf(f);
        }
        return "0";
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Each constant carries the code string kept in GoodsBean.type and matched against
     * PurchaseItem.goodsType.
     */
    public enum TireType {
        Tire("0"),Other("1");

        String value;

        TireType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Brand and standard pair that non-tire goods keep as JSON in otherInfo.
     */
    public static class OtherInfo{
        String brand;
        String stardard;

        public String getStardard() {
            return stardard;
        }

        public void setStardard(String stardard) {
            this.stardard = stardard;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public OtherInfo(String brand, String stardard) {
            this.stardard = stardard;
            this.brand = brand;
        }
    }
}
