/*
 * One record linking a user, mobile number, goods and creation time to their ids. Only the goods
 * name has a default, an empty string, so the other getters may return null.
 */
package com.zenrevex.jixiaowei.bean.sale_tire;

import android.text.TextUtils;

public class AnalyseDetail {

    String username;
    String movableId;
    /**
     * Numeric type code kept as an int, so it reads 0 when never set.
     */
    int type;
    String accountInfoId;
    String id;
    String goodsname;
    String mobile;
    String cuserId;
    String goodsId;

    public String getCreateTime() {
        return createTime;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getGoodsname() {
        return TextUtils.isEmpty(goodsname)?"":goodsname;
    }

    public String getMovableId() {
        return movableId;
    }

    public int getType() {
        return type;
    }



    public String getAccountInfoId() {
        return accountInfoId;
    }

    public String getId() {
        return id;
    }



    public String getCuserId() {
        return cuserId;
    }

    String createTime;

    public String getUsername() {
        return username;
    }
}
