/*
 * Serializable vehicle record with fleet, route, load and mileage details, each stored as a string
 * with a plain getter and setter. newCount and fixMoney are the exceptions: they have getters
 * only, and those getters return "0" instead of null or empty.
 */
package com.zenrevex.jixiaowei.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * There is no serialVersionUID, so Java serialization computes a default id that changes when
 * fields change.
 */
public class Car implements Serializable {
    /**
     * Every field is a string, including numeric ones such as weight, speed and mileage, so
     * callers must parse them.
     */
    String id;
    String fleetId;
    String carNumber;
    String cartype;
    String carMobile;
    String name;
    String weight;
    String goodstype;
    String roadCondition;
    String route;
    String travelMileage;
    String shippingDistance;
    String loadwei;
    String speed;
    String fleetName;
    String fleetMobile;
    /**
     * milage and travelMileage are separate fields, and neither is derived from the other.
     */
    String milage;
    /**
     * No setter exists for this field; it is read only through getNewCount.
     */
    String newCount;
    String fixMoney;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFleetId() {
        return fleetId;
    }

    public void setFleetId(String fleetId) {
        this.fleetId = fleetId;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarMobile() {
        return carMobile;
    }

    public void setCarMobile(String carMobile) {
        this.carMobile = carMobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCartype() {
        return cartype;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
    }

    public String getGoodstype() {
        return goodstype;
    }

    public void setGoodstype(String goodstype) {
        this.goodstype = goodstype;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getRoadCondition() {
        return roadCondition;
    }

    public void setRoadCondition(String roadCondition) {
        this.roadCondition = roadCondition;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getTravelMileage() {
        return travelMileage;
    }

    public void setTravelMileage(String travelMileage) {
        this.travelMileage = travelMileage;
    }

    public String getShippingDistance() {
        return shippingDistance;
    }

    public void setShippingDistance(String shippingDistance) {
        this.shippingDistance = shippingDistance;
    }

    public String getLoadwei() {
        return loadwei;
    }

    public void setLoadwei(String loadwei) {
        this.loadwei = loadwei;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getFleetName() {
        return fleetName;
    }

    public void setFleetName(String fleetName) {
        this.fleetName = fleetName;
    }

    public String getFleetMobile() {
        return fleetMobile;
    }

    public void setFleetMobile(String fleetMobile) {
        this.fleetMobile = fleetMobile;
    }

    public String getMilage() {
        return milage;
    }

    public void setMilage(String milage) {
        this.milage = milage;
    }
    /**
     * Null or empty values become "0", so "" gives "0" and "3" gives "3"; non-numeric text is
     * returned unchanged.
     */
    public String getNewCount() {
        return TextUtils.isEmpty(newCount) ? "0" : newCount;
    }
    /**
     * Uses the same default as getNewCount: a null or empty fixMoney gives "0".
     */
    public String getFixMoney() {
        return TextUtils.isEmpty(fixMoney) ? "0" : fixMoney;
    }
}
