package com.zenrevex.jixiaowei.bean;

/**
 * Raw BaseBean, so its data type is unspecified; token is a top-level field beside it.
 */
public class ChangeAccount extends BaseBean {
    String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
