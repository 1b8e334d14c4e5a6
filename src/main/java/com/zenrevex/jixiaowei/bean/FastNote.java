/*
 * One shorthand note. urlAndText holds either a URL or the note text, depending on type, and the
 * type codes match FastNoteMuti's AUDIO, PICTURE and TEXT constants.
 */
package com.zenrevex.jixiaowei.bean;

public class FastNote {
    String id;
    /**
     * type:0:语音文件 1:图片 2:文本
     */

    String urlAndText;
    int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrlAndText() {
        return urlAndText;
    }

    public void setUrlAndText(String urlAndText) {
        this.urlAndText = urlAndText;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
