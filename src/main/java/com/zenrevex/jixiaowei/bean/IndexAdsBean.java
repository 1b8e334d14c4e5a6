/*
 * Holds a picture, an integer type, a pageid and a url, each with a getter only.
 */
package com.zenrevex.jixiaowei.bean;

public class IndexAdsBean {
    String picture;
    int type;
    String pageid;
    String url;

    public String getPicture() {
        return picture;
    }

    public int getType() {
        return type;
    }

    public String getPageid() {
        return pageid;
    }

    public String getUrl() {
        return url;
    }
}
