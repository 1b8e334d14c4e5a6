/*
 * A version string and its link, returned exactly as stored.
 */
package com.zenrevex.jixiaowei.bean;

public class VersionBean {

    String version;
    String link;

    public String getLink() {
        return link;
    }

    public String getVersion() {
        return version;
    }
}
