/*
 * Serializable wheel slot with id, name, sort order and a SpareTire value, all read-only, plus
 * fleet and car ids that can also be set.
 */
package com.zenrevex.jixiaowei.bean;

import java.io.Serializable;

public class WheelPosition implements Serializable {
    String id;
    String name;
    /**
     * sort defaults to 0 and this class does no ordering itself.
     */
    int sort;
    /**
     * Null unless filled in by whatever builds the object, since there is no setter.
     */
    SpareTire birthmarkTirenumPositions;
    String fleetId;
    String carId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }

    public SpareTire getBirthmarkTirenumPositions() {
        return birthmarkTirenumPositions;
    }

    public String getFleetId() {
        return fleetId;
    }

    public void setFleetId(String fleetId) {
        this.fleetId = fleetId;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }
}
