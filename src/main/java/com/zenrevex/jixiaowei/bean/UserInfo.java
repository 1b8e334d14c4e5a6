package com.zenrevex.jixiaowei.bean;

/**
 * The login answer: code and msg beside the token; reg is 1 on the first login.
 */
public class UserInfo extends BaseBean {
    String token;
    int reg;

    public String getToken() {
        return token;
    }

    public int getReg() {
        return reg;
    }
}
