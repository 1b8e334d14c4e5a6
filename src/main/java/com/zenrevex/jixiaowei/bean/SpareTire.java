/*
 * Holds one tire record, with ids, names, measurements, place, price and status. Most values are
 * strings returned exactly as stored. A few getters derive a value instead: the model text, the
 * picture list and the formatted create time. The only field set locally is a selection flag.
 * Several fields are only ever set here, and several others only read, so the matching getters and
 * setters do not pair up.
 */
package com.zenrevex.jixiaowei.bean;

import com.zenrevex.jixiaowei.utils.CommonUtil;
import com.zenrevex.jixiaowei.utils.DataTransUtil;

import java.io.Serializable;
import java.util.List;

public class SpareTire implements Serializable {
    String id;
    String fleetId;
    String abrasion;
    String expectancy;
    String brandName;
    String linesName;
    String abrasionDepth;
    String abrasionTotal;
    String abrasionDepthTotal;
    String travelMileage;
    String travelMileageTotal;
    String standardId;
    String standardName;
    String mileage;
    String remark;
    /**
     * picture is stored as one string. getPicture converts it to a list on every read, while
     * setPicture takes the string form.
     */
    String picture;
    String time;
    String tirenum;
    String brandId;
    String linesId;
    String depth;
    String pressure;
    String warehouseName;
    String warehouseId;
    String price;
    String carnumber;
    /**
     * status and type are ints, so they read 0 until set, not null.
     */
    int status;
    int type;
    /**
     * isSelect is the only field with an initializer; it is read and written through isSelect and
     * setSelect.
     */
    boolean isSelect = false;
    String customerId;
    /**
     * createTime has no setter and is never returned raw; getCreateTime passes it through
     * CommonUtil.getDate.
     */
    String createTime;
    String tireId;
    /**
     * ids, carnumber, customerId, numpostid, lastPositionid, positionId and sparetireId have
     * setters but no getters here.
     */
    String ids;
    String carId;
    String numpostid;
    String lastPositionid;
    String positionId;
    String sparetireId;
    String track;
    /**
     * carNumber is a separate field from carnumber, with which it differs only in case.
     * setCarnumber writes the lower-case one, and getCarNumber reads this one.
     */
    String carNumber;
    String positionName;
    String lastPosition;
    String leaveNumber;
    String customerName;
    String firsttime;

    public void setIds(String ids) {
        this.ids = ids;
    }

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


    public String getAbrasion() {
        return abrasion;
    }

    public void setAbrasion(String abrasion) {
        this.abrasion = abrasion;
    }

    public String getExpectancy() {
        return expectancy;
    }

    public void setExpectancy(String expectancy) {
        this.expectancy = expectancy;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setLinesName(String linesName) {
        this.linesName = linesName;
    }

    public String getAbrasionDepth() {
        return abrasionDepth;
    }

    public void setAbrasionDepth(String abrasionDepth) {
        this.abrasionDepth = abrasionDepth;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public String getBrandName() {
        return brandName;
    }

    /**
     * Joins brand, standard and lines, in that order, with single spaces, after passing each
     * through CommonUtil.getHandleEmptyString. The two spaces are added even when a part is empty.
     */
    public String getTireModel() {
        return CommonUtil.getHandleEmptyString(getBrandName()) + " " + CommonUtil.getHandleEmptyString(getStandardName()) + " " + CommonUtil.getHandleEmptyString(getLinesName());
    }

    public String getLinesName() {
        return linesName;
    }

    public String getStandardName() {
        return standardName;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getTime() {
        return time;
    }

    public String getTirenum() {
        return tirenum;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getLinesId() {
        return linesId;
    }

    public String getStandardId() {
        return standardId;
    }

    public String getDepth() {
        return depth;
    }

    public String getPressure() {
        return pressure;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Each call runs DataTransUtil.convertStringToList on the stored string.
     */
    public List<String> getPicture() {
        return DataTransUtil.convertStringToList(picture);
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTirenum(String tirenum) {
        this.tirenum = tirenum;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setLinesId(String linesId) {
        this.linesId = linesId;
    }

    public void setStandardId(String standardId) {
        this.standardId = standardId;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Writes carnumber; getCarNumber returns carNumber, so a value set here is not what that
     * getter reads.
     */
    public void setCarnumber(String carnumber) {
        this.carnumber = carnumber;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Returns the createTime string formatted by CommonUtil.getDate, not the raw value.
     */
    public String getCreateTime() {
        return CommonUtil.getDate(createTime);
    }

    public String getTireId() {
        return tireId;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setNumpostid(String numpostid) {
        this.numpostid = numpostid;
    }

    public void setLastPositionid(String lastPositionid) {
        this.lastPositionid = lastPositionid;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setSparetireId(String sparetireId) {
        this.sparetireId = sparetireId;
    }

    public String getTrack() {
        return track;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getLastPosition() {
        return lastPosition;
    }

    public String getLeaveNumber() {
        return leaveNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getFirsttime() {
        return firsttime;
    }

    public String getAbrasionDepthTotal() {
        return abrasionDepthTotal;
    }

    public String getTravelMileageTotal() {
        return travelMileageTotal;
    }

    public String getAbrasionTotal() {
        return abrasionTotal;
    }

    public String getTravelMileage() {
        return travelMileage;
    }
}
