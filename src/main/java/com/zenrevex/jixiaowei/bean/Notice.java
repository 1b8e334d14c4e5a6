/*
 * Serializable notice or message record. It holds description, pageView, type, picture and id,
 * plus title, headline, info, messType, createTime, readType and content. Only id and readType
 * have setters; the other fields are read-only here.
 */
package com.zenrevex.jixiaowei.bean;

import java.io.Serializable;

public class Notice implements Serializable {
    String description;
    String pageView;
    String type;
    String picture;
    String id;

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public String getPageView() {
        return pageView;
    }

    public String getType() {
        return type;
    }

    public String getPicture() {
        return picture;
    }

    public String getId() {
        return id;
    }

    String title;
    String headline;
    String info;
    String messType;
    String createTime;
    /**
     * Primitive int, so it reads 0 until set. It is the only state besides id that callers can
     * change.
     */
    int readType;
    String content;

    public String getCreateTime() {
        return createTime;
    }

    public String getTitle() {
        return title;
    }

    public String getHeadline() {
        return headline;
    }

    public String getInfo() {
        return info;
    }

    public void setReadType(int readType) {
        this.readType = readType;
    }

    public String getContent() {
        return content;
    }

    public String getMessType() {
        return messType;
    }

    public int getReadType() {
        return readType;
    }
}
