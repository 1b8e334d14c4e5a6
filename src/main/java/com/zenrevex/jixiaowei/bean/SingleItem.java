/*
 * Left and right text for one display row, set only in the constructor. CharSequence lets either
 * side carry styled text as well as plain strings.
 */
package com.zenrevex.jixiaowei.bean;

public class SingleItem {
    CharSequence leftText;
    CharSequence rightText;

    public CharSequence getLeftText() {
        return leftText;
    }

    public CharSequence getRightText() {
        return rightText;
    }

    public SingleItem(CharSequence leftText, CharSequence rightText) {
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
