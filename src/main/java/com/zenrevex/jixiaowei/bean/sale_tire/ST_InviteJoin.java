/*
 * Invitation entry pairing a movableId with a phone number. SaleTireService.inviteJoin posts a
 * list of these.
 */
package com.zenrevex.jixiaowei.bean.sale_tire;

public class ST_InviteJoin {
    String movableId;
    String phone;

    public void setMovableId(String movableId) {
        this.movableId = movableId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
