/*
 * Holds a customer record with contact, invoice and bank details, money totals, and lists of
 * MotorNumberInfo and Car entries. Most getters return stored strings untouched. money is parsed
 * to float, and newMoney and fixMoney fall back to "0". Only id, name, mobile and customerId have
 * setters.
 */
package com.zenrevex.jixiaowei.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class Motorcade implements Serializable {
    private String id;//id
    private String ids;//客户id
    private String accountInfoId;//账户id
    private String customerId;//客户id
    private String name;//名称
    private String mobile;//手机号
    private String remark;//备注
    private String contact;//联系人
    private String contactPhone;//联系人电话
    private String contactAddress;//联系人地址
    private String email;//邮箱
    private String invoice;//发票抬头
    private String taxNumber;//税号
    private String bankName;//开户银行
    private String bankAccount;//银行账号
    private String invoiceAddress;//发票地址
    private String invoicePhone;//发票电话
    /**
     * Read through getMoney as a float. Null or empty gives 0; any other text must parse as a
     * number.
     */
    private String money;//款项总计
    /**
     * Kept as a string and returned raw, so callers may see null.
     */
    private String birthmarkCarCount;//车辆数量
    /**
     * Serializing a Motorcade also serializes these elements; MotorNumberInfo implements
     * Serializable.
     */
    private List<MotorNumberInfo> birthmarkTireEasies;
    /**
     * Car elements are serialized along with the rest of the object, so Car must be serializable
     * whenever this list holds entries.
     */
    private List<Car>birthmarkCars;
    /**
     * Returned raw by getNewCount. newMoney, by contrast, defaults to "0".
     */
    private String newCount;//新增货款数量
    private String newMoney;//新增货款
    private String fixCount;//补偿金数量
    private String fixMoney;//补偿金

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getId() {
        return id;
    }

    public String getIds() {
        return ids;
    }

    public String getAccountInfoId() {
        return accountInfoId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRemark() {
        return remark;
    }

    public String getContact() {
        return contact;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public String getEmail() {
        return email;
    }

    public String getInvoice() {
        return invoice;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getInvoiceAddress() {
        return invoiceAddress;
    }

    public String getInvoicePhone() {
        return invoicePhone;
    }

    public float getMoney() {
        return TextUtils.isEmpty(money)?0:Float.parseFloat(money);
    }

    public String getBirthmarkCarCount() {
        return birthmarkCarCount;
    }
    public String getNewCount() {
        return newCount;
    }

    public String getNewMoney() {
        return TextUtils.isEmpty(newMoney)?"0":newMoney;
    }

    public String getFixCount() {
        return fixCount;
    }

    /**
     * Returns "0" for null or empty, so the value can be shown without a check. getFixCount has no
     * such default.
     */
    public String getFixMoney() {
        return TextUtils.isEmpty(fixMoney)?"0":fixMoney;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Returns the stored list itself; it is null when never filled.
     */
    public List<MotorNumberInfo> getBirthmarkTireEasies() {
        return birthmarkTireEasies;
    }

    public List<Car> getBirthmarkCars() {
        return birthmarkCars;
    }

}
