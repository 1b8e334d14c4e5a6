/*
 * Response envelope: an integer code, a msg text and a data payload of type T.
 */
package com.zenrevex.jixiaowei.bean;

public class BaseBean<T> {
    int code;
    String msg;
    T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
