/*
 * Describes one row of an add-record form: its kind from AddFormType, int label and hint values,
 * the entered right-side text, a unit suffix, optional top tips and a required flag. The form type
 * tells how the row is edited or picked, for example plain text, a date, a customer or goods.
 */
package com.zenrevex.jixiaowei.bean;

public class AddFormItem {

    /**
     * The constant names are used exactly as they appear, including the lower-case isPay.
     */
    public enum AddFormType {
        CommonText, PayType, Picture, GoodsType, GoodsModel, isPay
        , SelectCus, SelectGoods, SelectDate, SelectReturnCus, SelectOtherFee
    }
    @SuppressWarnings("unused")
    boolean isMust;
    int leftText;
    int rightTextHint;
    String rightText;
    @SuppressWarnings("unused")
    int textInputType;
    String unitText;
    String topTips;

    AddFormType formType;

    /**
     * The constructor fixes the required flag, label, hint, unit, input type and form type.
     * rightText and topTips stay null until their setters are called.
     */
    public AddFormItem(boolean isMust, int leftText, int rightTextHint, String unitText, int textInputType, AddFormType formType) {
        this.isMust = isMust;
        this.leftText = leftText;
        this.rightTextHint = rightTextHint;
        this.unitText = unitText;
        this.textInputType = textInputType;
        this.formType = formType;
    }

    public AddFormType getFormType() {
        return formType;
    }

    public void setFormType(AddFormType formType) {
        this.formType = formType;
    }

    public boolean isMust() {
        return isMust;
    }

    public void setMust(boolean must) {
        isMust = must;
    }

    public int getLeftText() {
        return leftText;
    }

    public void setLeftText(int leftText) {
        this.leftText = leftText;
    }

    public int getRightTextHint() {
        return rightTextHint;
    }

    public void setRightTextHint(int rightTextHint) {
        this.rightTextHint = rightTextHint;
    }

    public String getRightText() {
        return rightText;
    }

    /**
     * Holds the value the user has entered or picked for this row; it starts null.
     */
    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public String getUnitText() {
        return unitText;
    }

    public void setUnitText(String unitText) {
        this.unitText = unitText;
    }

    public String getTopTips() {
        return topTips;
    }

    public void setTopTips(String topTips) {
        this.topTips = topTips;
    }

    public int getTextInputType() {
        return textInputType;
    }

    public void setTextInputType(int textInputType) {
        this.textInputType = textInputType;
    }
}
