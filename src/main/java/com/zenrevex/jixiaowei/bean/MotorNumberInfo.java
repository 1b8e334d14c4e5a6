/*
 * Serializable value holding an id, a tirenum string and an integer type, set through the
 * constructor; the class has no setters.
 */
package com.zenrevex.jixiaowei.bean;

import java.io.Serializable;

public class MotorNumberInfo implements Serializable {
    String id;
    String tirenum;
    int type;

    public MotorNumberInfo(String id,String tirenum,int type) {
        this.id=id;
        this.tirenum=tirenum;
        this.type=type;
    }

    public String getId() {
        return id;
    }

    public String getTirenum() {
        return tirenum;
    }

    public int getType() {
        return type;
    }
}
