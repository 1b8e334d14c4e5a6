/*
 * Serializable consumable product with picture, text, price and stock-count fields. picture is a
 * single string that DataTransUtil either splits into a list or reduces to its first entry.
 */
package com.zenrevex.jixiaowei.bean;

import android.text.TextUtils;

import com.zenrevex.jixiaowei.utils.DataTransUtil;

import java.io.Serializable;
import java.util.List;

public class Consumables implements Serializable {
    String picture;
    String describe;
    String title;
    String info;
    String id;
    String price;
    String count;

    /**
     * An item is sold out only when count is present and parses to zero or less. For example, "0"
     * gives true, "5" gives false and an empty count gives false. A non-integer count throws
     * NumberFormatException.
     */
    public boolean isSoldOut(){
        boolean isout = false;
        if (!TextUtils.isEmpty(count)) {
            int nowCount = Integer.parseInt(count);
            isout = nowCount <= 0;
        }
        return isout;
    }
    public String getInfo() {
        return info;
    }

    public String getSinglePicture() {
        return DataTransUtil.getFirstPic(picture);
    }
    public List<String> getPictureList() {
        return DataTransUtil.convertStringToList(picture);
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A null or empty price gives 0. Any other value is parsed as a float and throws
     * NumberFormatException if it is not numeric.
     */
    public float getPrice() {
        return TextUtils.isEmpty(price) ? 0 : Float.parseFloat(price);
    }

    public String getDescribe() {
        return describe;
    }
}
